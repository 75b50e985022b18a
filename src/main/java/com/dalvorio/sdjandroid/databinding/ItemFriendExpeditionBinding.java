/*
 * Binds one explorer team into a row: the avatar and nickname, the team name, the team's egg and
 * member values, and a label shown only for one case. setItem, or setVariable with id 35, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads and zeroes the flags under the
 * instance lock, then writes all six views when the bit was set and the entry is not null. Both
 * static factories use the default binding component, and bind checks the root tag before building
 * the binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.model.responbean.RelationExploresResp;
import com.gallavik.btmandroid.core.widget.RoundImageView;

/**
 * Binds item_friend_expedition, one friends' explorer team: its captain's avatar and name, the team's
 * name, eggs and people, and the mark of the user's own team.
 */
public class ItemFriendExpeditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six child ids fill slots 1 to 6, and mapBindings is called with 7 because slot 0 is the
        // root.
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.group_name_txt, 2);
        sViewsWithIds.put(R.id.nickname_txt, 3);
        sViewsWithIds.put(R.id.eggs_txt, 4);
        sViewsWithIds.put(R.id.people_txt, 5);
        sViewsWithIds.put(R.id.mine_txt, 6);
    }
    /**
     * Becomes 0x1 in the constructor through invalidateAll, and returns to 0 each time
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RoundImageView avatarImg;
    @NonNull
    private final TextView eggsTxt;
    @NonNull
    private final TextView groupNameTxt;
    @NonNull
    private final TextView mineTxt;
    @NonNull
    private final TextView nicknameTxt;
    @NonNull
    private final TextView peopleTxt;
    @Nullable
    private RelationExploresResp.DataBean.ListBean mItem;

    public ItemFriendExpeditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImg = (RoundImageView) bindings[1];
        this.groupNameTxt = (TextView) bindings[2];
        this.nicknameTxt = (TextView) bindings[3];
        this.eggsTxt = (TextView) bindings[4];
        this.peopleTxt = (TextView) bindings[5];
        this.mineTxt = (TextView) bindings[6];
        // Clears the root's marker tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 35 is accepted; other ids return false and leave mItem unchanged.
        if (35 == variableId) {
            setItem((RelationExploresResp.DataBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable RelationExploresResp.DataBean.ListBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 35 are told before the rebind is queued, so getItem already returns the
        // new entry.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public RelationExploresResp.DataBean.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelationExploresResp.DataBean.ListBean v = mItem;
        // With no dirty bit or a null entry nothing is written, so a recycled row keeps its
        // earlier texts and label visibility.
        if ((dirtyFlags & 0x1L) == 0 || v == null) {
            return;
        }
        ImageUtils.loadImage(this.avatarImg, v.avatar);
        this.groupNameTxt.setText(v.group_name);
        this.nicknameTxt.setText(v.nickname);
        this.eggsTxt.setText(v.group_eggs);
        this.peopleTxt.setText(v.group_people);
        // is_header must equal exactly 1 to show the label; 0, 2 or any other value hides it with
        // GONE, which also removes the label's space from the layout.
        this.mineTxt.setVisibility(v.is_header == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static ItemFriendExpeditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemFriendExpeditionBinding>inflate(inflater, R.layout.item_friend_expedition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendExpeditionBinding bind(@NonNull View view) {
        // A view not inflated from this layout lacks the tag and throws here.
        if (!"layout/item_friend_expedition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendExpeditionBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
