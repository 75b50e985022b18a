/*
 * Connects the views of the activity_teacherinfo layout to a single Mentor value and copies its
 * avatar, mobile, wx_id and nickname into one round image view and three text views. Callers get
 * an instance through the static inflate or bind methods, which check the root view's tag before
 * the constructor collects the view references. setMentor stores the value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * same lock, and updates the views when either of the two bits was set.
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
import com.dalvorio.sdjandroid.common.utils.ImageUtils;

public class ActivityTeacherinfoBinding extends android.databinding.ViewDataBinding  {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps each layout view id to its slot in the array that mapBindings returns, and the
         * constructor reads each slot by that index. Slots 0 to 4 are not listed here; the
         * constructor still reads them and clears their tags.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.scrollview, 5);
            sViewsWithIds.put(R.id.head_re, 6);
            sViewsWithIds.put(R.id.mobile_re, 7);
            sViewsWithIds.put(R.id.weixin_re, 8);
            sViewsWithIds.put(R.id.title_re, 9);
            sViewsWithIds.put(R.id.status_view, 10);
            sViewsWithIds.put(R.id.toolbar, 11);
        }
        // views
        @NonNull
        public final android.widget.RelativeLayout headRe;
        @NonNull
        private final android.widget.RelativeLayout mboundView0;
        @NonNull
        private final com.gallavik.btmandroid.core.widget.RoundImageView mboundView1;
        @NonNull
        public final android.widget.TextView meMobileTxt;
        @NonNull
        public final android.widget.TextView meWxTxt;
        @NonNull
        public final android.widget.RelativeLayout mobileRe;
        @NonNull
        public final android.widget.TextView nicknameTxt;
        @NonNull
        public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollview;
        @NonNull
        public final android.view.View statusView;
        @NonNull
        public final android.widget.RelativeLayout titleRe;
        @NonNull
        public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
        @NonNull
        public final android.widget.RelativeLayout weixinRe;
        // variables
        @Nullable
        private com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor mMentor;

        /**
         * Bit 0x1 marks the mentor as changed and 0x2 marks a full refresh. Starting at -1L sets
         * every bit, so the binding counts as pending even before invalidateAll runs.
         */
        private long mDirtyFlags = -1L;

        public ActivityTeacherinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            // The length 12 must exceed the highest slot used here, which is 11 for the toolbar.
            final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
            this.headRe = (android.widget.RelativeLayout) bindings[6];
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            // Views that receive bound values have their tag cleared once they are found. Views
            // that only carry an id, such as headRe and mobileRe, are left as they are.
            this.mboundView0.setTag(null);
            this.mboundView1 = (com.gallavik.btmandroid.core.widget.RoundImageView) bindings[1];
            this.mboundView1.setTag(null);
            this.meMobileTxt = (android.widget.TextView) bindings[3];
            this.meMobileTxt.setTag(null);
            this.meWxTxt = (android.widget.TextView) bindings[4];
            this.meWxTxt.setTag(null);
            this.mobileRe = (android.widget.RelativeLayout) bindings[7];
            this.nicknameTxt = (android.widget.TextView) bindings[2];
            this.nicknameTxt.setTag(null);
            this.scrollview = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[5];
            this.statusView = (android.view.View) bindings[10];
            this.titleRe = (android.widget.RelativeLayout) bindings[9];
            this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[11];
            this.weixinRe = (android.widget.RelativeLayout) bindings[8];
            // setRootTag ties this binding to the root view. invalidateAll then schedules the
            // first pass, so the views get mentor values (null until setMentor runs) without
            // waiting for a setter.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This is a plain assignment, not an OR, so any pending mentor bit is
                    // replaced. That is harmless because 0x2 alone also passes the 0x3 test in
                    // executeBindings.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts as pending, including the initial -1L.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only the id that setMentor also reports through notifyPropertyChanged is
                // accepted. An object that is not a Mentor throws ClassCastException. Any other id
                // returns false and leaves the state unchanged.
                if (44 == variableId) {
                    setMentor((com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setMentor(@Nullable com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor Mentor) {
            // The field is written outside the lock, while the dirty bit is set inside it.
            // executeBindings reads mMentor only after it has taken its copy of the flags.
            this.mMentor = Mentor;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners of the mentor property are notified first, and only then does
            // requestRebind ask for a binding pass.
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        @Nullable
        public com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor getMentor() {
            return mMentor;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing under the lock means a setMentor that arrives during this
                // pass sets a fresh bit and leads to another pass, rather than being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String mentorWxId = null;
            java.lang.String mentorNickname = null;
            com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean.DataBean.Mentor mentor = mMentor;
            java.lang.String mentorMobile = null;
            java.lang.String mentorAvatar = null;

            // Mask 0x3 combines the mentor bit and the refresh bit. After setMentor the flags are
            // 0x1, and 0x1 & 0x3 is 1, so the branch runs. After invalidateAll the flags are 0x2,
            // which also runs it.
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null mentor, all four strings stay null and are still passed to the
                    // image loader and the three text setters below.
                    if (mentor != null) {
                        // read mentor.wx_id
                        mentorWxId = mentor.wx_id;
                        // read mentor.nickname
                        mentorNickname = mentor.nickname;
                        // read mentor.mobile
                        mentorMobile = mentor.mobile;
                        // read mentor.avatar
                        mentorAvatar = mentor.avatar;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // The avatar goes through ImageUtils.loadImage, while the three text views go
                // through the platform text adapter.
                ImageUtils.loadImage(this.mboundView1, mentorAvatar);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.meMobileTxt, mentorMobile);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.meWxTxt, mentorWxId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTxt, mentorNickname);
            }
        }

        @NonNull
        public static ActivityTeacherinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout resource and builds its binding. The cast holds
            // only for activity_teacherinfo.
            return (ActivityTeacherinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacherinfo, root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static ActivityTeacherinfoBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then relies on bind to check the root
            // tag.
            return bind(inflater.inflate(R.layout.activity_teacherinfo, null, false), bindingComponent);
        }

        @NonNull
        public static ActivityTeacherinfoBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTeacherinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // A view from another layout, or one with a null tag, fails this equals check and
            // throws with the actual tag in the message.
            if (!"layout/activity_teacherinfo_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityTeacherinfoBinding(bindingComponent, view);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    /* flag mapping
        flag 0 (0x1L): mentor
        flag 1 (0x2L): null
    flag mapping end*/
}
