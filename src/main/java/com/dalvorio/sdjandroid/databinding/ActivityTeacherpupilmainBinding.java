/*
 * Holds references to the views of the activity_teacherpupilmain layout and stores a
 * GuExchangeActivity handlers reference, but binds no value into any view. Instances come from the
 * static inflate or bind methods, which verify the root tag before the constructor collects twelve
 * view slots. setHandlers only stores the reference: it sets no dirty bit and requests no rebind.
 * executeBindings just reads and clears mDirtyFlags under the lock, so a binding pass only resets
 * the pending state that hasPendingBindings reports.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvorio.sdjandroid.R;

public class ActivityTeacherpupilmainBinding extends android.databinding.ViewDataBinding  {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slots 1 to 11 are found by id. Slot 0, the RelativeLayout read as mboundView0, has no
         * entry here.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.scrollview, 1);
            sViewsWithIds.put(R.id.bg, 2);
            sViewsWithIds.put(R.id.banner_img, 3);
            sViewsWithIds.put(R.id.tandq_re, 4);
            sViewsWithIds.put(R.id.recyclerview, 5);
            sViewsWithIds.put(R.id.choose_tC_txt, 6);
            sViewsWithIds.put(R.id.ren_img, 7);
            sViewsWithIds.put(R.id.top_recyclerview, 8);
            sViewsWithIds.put(R.id.titleRe, 9);
            sViewsWithIds.put(R.id.status_view, 10);
            sViewsWithIds.put(R.id.toolbar, 11);
        }
        // views
        @NonNull
        public final android.widget.ImageView bannerImg;
        @NonNull
        public final android.widget.TextView bg;
        @NonNull
        public final android.widget.TextView chooseTCTxt;
        @NonNull
        private final android.widget.RelativeLayout mboundView0;
        @NonNull
        public final android.support.v7.widget.RecyclerView recyclerview;
        @NonNull
        public final android.widget.ImageView renImg;
        @NonNull
        public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
        @NonNull
        public final android.view.View statusView;
        @NonNull
        public final android.widget.RelativeLayout tandqRe;
        @NonNull
        public final android.widget.LinearLayout titleRe;
        @NonNull
        public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
        @NonNull
        public final android.support.v7.widget.RecyclerView topRecyclerview;
        // variables
        @Nullable
        private com.dalvorio.sdjandroid.ui.GuExchangeActivity mHandlers;

        /**
         * Starting at -1L sets every bit, so hasPendingBindings reports true until the first
         * executeBindings clears the flags.
         */
        private long mDirtyFlags = -1L;

        public ActivityTeacherpupilmainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            // The length 12 covers slots 0 through 11, the toolbar being the highest.
            final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
            this.bannerImg = (android.widget.ImageView) bindings[3];
            this.bg = (android.widget.TextView) bindings[2];
            this.chooseTCTxt = (android.widget.TextView) bindings[6];
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // Only the slot-0 view has its tag cleared. Every other view is found by id and keeps
            // its tag.
            this.mboundView0.setTag(null);
            this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[5];
            this.renImg = (android.widget.ImageView) bindings[7];
            this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[1];
            this.statusView = (android.view.View) bindings[10];
            this.tandqRe = (android.widget.RelativeLayout) bindings[4];
            this.titleRe = (android.widget.LinearLayout) bindings[9];
            this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[11];
            this.topRecyclerview = (android.support.v7.widget.RecyclerView) bindings[8];
            setRootTag(root);
            // setRootTag links this binding to the root view. invalidateAll then schedules an
            // initial pass, which here only clears the flags.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Sets only the refresh bit 0x2. setHandlers never sets 0x1, so the initial
                    // -1L and this value are the only states that make bindings pending.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero flag counts as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only the id matching handlers is accepted. An object that is not a
                // GuExchangeActivity throws ClassCastException, and any other id returns false.
                if (30 == variableId) {
                    setHandlers((com.dalvorio.sdjandroid.ui.GuExchangeActivity) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setHandlers(@Nullable com.dalvorio.sdjandroid.ui.GuExchangeActivity Handlers) {
            // Storing the reference touches neither mDirtyFlags nor the rebind request. No view
            // reads mHandlers in executeBindings, so replacing it changes nothing on screen.
            this.mHandlers = Handlers;
        }
        @Nullable
        public com.dalvorio.sdjandroid.ui.GuExchangeActivity getHandlers() {
            return mHandlers;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Taking and zeroing the flags under the lock is the whole pass. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout and builds its binding. The cast holds only for
            // activity_teacherpupilmain.
            return (ActivityTeacherpupilmainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacherpupilmain, root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then relies on bind to check the root
            // tag.
            return bind(inflater.inflate(R.layout.activity_teacherpupilmain, null, false), bindingComponent);
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherpupilmainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // A null tag, or the tag of any other layout, fails equals and throws with the actual
            // tag in the message.
            if (!"layout/activity_teacherpupilmain_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityTeacherpupilmainBinding(bindingComponent, view);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): null
    flag mapping end*/
}
