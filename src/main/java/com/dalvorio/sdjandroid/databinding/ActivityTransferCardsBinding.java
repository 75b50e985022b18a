/*
 * Binds one SingleCardItem to the activity_transfer_cards layout, writing its card quantity plus a
 * unit word from string resources into a single text view. The edit fields, title bar and other
 * text views are only exposed as references. inflate and bind check the root tag, then the
 * constructor collects ten view slots. setData stores the item, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and rebuilds the
 * text when either the data bit or the refresh bit 0x2 is set.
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

public class ActivityTransferCardsBinding extends android.databinding.ViewDataBinding  {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slots 2 to 9 are looked up by id. Slot 0, the root LinearLayout, and slot 1, the
         * quantity text view, have no entry here; the constructor reads them by index and then
         * clears their tags.
         */
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.status_view, 2);
            sViewsWithIds.put(R.id.toolbar, 3);
            sViewsWithIds.put(R.id.tv_card, 4);
            sViewsWithIds.put(R.id.tv_clear, 5);
            sViewsWithIds.put(R.id.et_address, 6);
            sViewsWithIds.put(R.id.tv_desc, 7);
            sViewsWithIds.put(R.id.et_card_qty, 8);
            sViewsWithIds.put(R.id.tv_transfer, 9);
        }
        // views
        @NonNull
        public final android.widget.EditText etAddress;
        @NonNull
        public final android.widget.EditText etCardQty;
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        @NonNull
        private final android.widget.TextView mboundView1;
        @NonNull
        public final android.view.View statusView;
        @NonNull
        public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar toolbar;
        @NonNull
        public final android.widget.TextView tvCard;
        @NonNull
        public final android.widget.TextView tvClear;
        @NonNull
        public final android.widget.TextView tvDesc;
        @NonNull
        public final android.widget.TextView tvTransfer;
        // variables
        @Nullable
        private com.dalvorio.sdjandroid.module.card.data.SingleCardItem mData;

        /**
         * Bit 0x1 marks new data and 0x2 a full refresh. Starting at -1L sets every bit, so the
         * first pass counts as pending.
         */
        private long mDirtyFlags = -1L;

        public ActivityTransferCardsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root, 0);
            // The length 10 must exceed the highest slot used, which is 9 for tvTransfer.
            final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
            this.etAddress = (android.widget.EditText) bindings[6];
            this.etCardQty = (android.widget.EditText) bindings[8];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.statusView = (android.view.View) bindings[2];
            this.toolbar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[3];
            this.tvCard = (android.widget.TextView) bindings[4];
            this.tvClear = (android.widget.TextView) bindings[5];
            this.tvDesc = (android.widget.TextView) bindings[7];
            this.tvTransfer = (android.widget.TextView) bindings[9];
            setRootTag(root);
            // setRootTag links this binding to the root view. invalidateAll then schedules the
            // first pass, so mboundView1 gets text even before setData runs.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This replaces the flags rather than ORing into them. That is harmless
                    // because 0x2 alone passes the 0x3 test in executeBindings.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero flag, including the initial -1L, counts as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only the id that setData also reports through notifyPropertyChanged is accepted.
                // An object that is not a SingleCardItem throws ClassCastException, and other ids
                // return false.
                if (17 == variableId) {
                    setData((com.dalvorio.sdjandroid.module.card.data.SingleCardItem) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        public void setData(@Nullable com.dalvorio.sdjandroid.module.card.data.SingleCardItem Data) {
            // The field is written outside the lock. executeBindings reads mData only after it has
            // taken its copy of the flags.
            this.mData = Data;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners of the data property are notified first, then requestRebind asks for a
            // binding pass.
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        @Nullable
        public com.dalvorio.sdjandroid.module.card.data.SingleCardItem getData() {
            return mData;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Copying and zeroing under the lock means a setData during this pass sets a fresh
                // bit and leads to another pass, rather than being lost.
                mDirtyFlags = 0;
            }
            com.dalvorio.sdjandroid.module.card.data.SingleCardItem data = mData;
            java.lang.String dataCardQtyMboundView1AndroidStringPiece = null;
            java.lang.String dataCardQty = null;

            // Mask 0x3 combines the data bit and the refresh bit; after setData the flags are 0x1
            // and 0x1 & 0x3 is 1, so the text is rebuilt. For example, card_qty "5" yields "5", a
            // space, then the piece string.
            if ((dirtyFlags & 0x3L) != 0) {

                    // If data is null, or getCard_qty returns null, dataCardQty stays null. Java
                    // string concatenation then writes it as the text null, followed by the space
                    // and the piece string.
                    if (data != null) {
                        // read data.card_qty
                        dataCardQty = data.getCard_qty();
                    }

                    // read data.card_qty + " "
                    dataCardQtyMboundView1AndroidStringPiece = dataCardQty + " "
                        // read data.card_qty + " " + mboundView1.getResources().getString(R.string.piece)
                        + mboundView1.getResources().getString(R.string.piece);
            }
            // The piece string comes from mboundView1's own resources on every pass, so it follows
            // whatever resources are current when the pass runs.
            if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCardQtyMboundView1AndroidStringPiece);
            }
        }

        @NonNull
        public static ActivityTransferCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTransferCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout and builds its binding. The cast holds only for
            // activity_transfer_cards.
            return (ActivityTransferCardsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_transfer_cards, root, attachToRoot, bindingComponent);
        }

        @NonNull
        public static ActivityTransferCardsBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTransferCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            // Inflates with no parent and without attaching, then relies on bind to check the root
            // tag.
            return bind(inflater.inflate(R.layout.activity_transfer_cards, null, false), bindingComponent);
        }

        @NonNull
        public static ActivityTransferCardsBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @NonNull
        public static ActivityTransferCardsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // A null tag, or the tag of any other layout, fails equals and throws with the actual
            // tag in the message.
            if (!"layout/activity_transfer_cards_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ActivityTransferCardsBinding(bindingComponent, view);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
