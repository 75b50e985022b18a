/*
 * Gives typed access to the four id-carrying views of the dialog_getegg layout and binds no data.
 * Both inflate, through DataBindingUtil with the default component, and bind, after checking the
 * root's layout tag, end in the constructor. The constructor looks the views up once, and every
 * rebind hook after that is a no-op.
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
import android.widget.EditText;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;

/**
 * Holds the views of dialog_getegg, the invite-code dialog: the eggs it gives, the code field and the
 * two ways on.
 */
public class DialogGeteggBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot mapBindings fills for that id, so the count of 5 passed below
        // must stay one above the largest slot here.
        sViewsWithIds.put(R.id.egg_numbet_txt, 1);
        sViewsWithIds.put(R.id.invitationcode_edt, 2);
        sViewsWithIds.put(R.id.get_now_txt, 3);
        sViewsWithIds.put(R.id.no_invitationcode_txt, 4);
    }
    @NonNull
    public final TextView eggNumbetTxt;
    @NonNull
    public final TextView getNowTxt;
    @NonNull
    public final EditText invitationcodeEdt;
    @NonNull
    public final TextView noInvitationcodeTxt;

    public DialogGeteggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.eggNumbetTxt = (TextView) bindings[1];
        this.invitationcodeEdt = (EditText) bindings[2];
        this.getNowTxt = (TextView) bindings[3];
        this.noInvitationcodeTxt = (TextView) bindings[4];
        // Clearing the plain tag means a later bind on this same view fails the tag check;
        // setRootTag then links the root back to this binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Left empty because the layout has no variables, so the constructor's call schedules nothing
     * and hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static DialogGeteggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogGeteggBinding>inflate(inflater, R.layout.dialog_getegg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGeteggBinding bind(@NonNull View view) {
        // The layout processor writes this tag on the root, so a view from another layout, or one
        // already bound, is rejected with a RuntimeException.
        if (!"layout/dialog_getegg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGeteggBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
