/*
 * Binds the login layout, under a LinearLayout root, to typed fields: two checkboxes, account and
 * password inputs, two LinearLayout groups and several text views. A screen calls inflate, or
 * calls bind on a root it already has, and then reads these final fields. bind looks each child up
 * in a fixed order and throws on the first missing one, so a returned binding never holds null.
 * Nothing here reads or changes what the views show; the instance only carries references.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActLoginBinding implements ViewBinding {


    private final LinearLayout rootView;

    public final CheckBox cbPrivacyAgreement;

    /**
     * Separate from cbPrivacyAgreement: the two are looked up under different ids, and bind fails
     * if either is absent.
     */
    public final CheckBox checkBox;

    public final REditText etInputPwd;

    public final REditText etInputUserAccount;

    public final LinearLayout llAgreement;

    public final LinearLayout llGotoRegister;

    public final RTextView tvBtnStatus;

    public final TextView tvCheck;

    public final TextView tvGoRegisterTitle;

    public final TextView tvHello;

    public final TextView tvHoAccountTitle;

    public final TextView tvReadAndAgree;

    private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacyAgreement, @NonNull CheckBox checkBox, @NonNull REditText etInputPwd, @NonNull REditText etInputUserAccount, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llGotoRegister, @NonNull RTextView tvBtnStatus, @NonNull TextView tvCheck, @NonNull TextView tvGoRegisterTitle, @NonNull TextView tvHello, @NonNull TextView tvHoAccountTitle, @NonNull TextView tvReadAndAgree) {


        this.rootView = rootView;
        this.cbPrivacyAgreement = cbPrivacyAgreement;
        this.checkBox = checkBox;
        this.etInputPwd = etInputPwd;
        this.etInputUserAccount = etInputUserAccount;
        this.llAgreement = llAgreement;
        this.llGotoRegister = llGotoRegister;
        this.tvBtnStatus = tvBtnStatus;
        this.tvCheck = tvCheck;
        this.tvGoRegisterTitle = tvGoRegisterTitle;
        this.tvHello = tvHello;
        this.tvHoAccountTitle = tvHoAccountTitle;
        this.tvReadAndAgree = tvReadAndAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false; the flag has to stay false here, because
        // attaching would call addView on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it build layout parameters
        // suited to the parent's type without adding the view, so attachment happens at most once,
        // through the addView below.
        View root = inflater.inflate(R.layout.act_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLoginBinding bind(@NonNull View rootView) {
        // Tracks which id the current lookup uses; twelve lookups run, each only after the one
        // before it succeeded.
        int id;
        missingId:
        {
            id = R.id.cbPrivacyAgreement;
            CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacyAgreement != null) {
                id = R.id.checkBox;
                CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
                if (checkBox != null) {
                    id = R.id.etInputPwd;
                    REditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
                    if (etInputPwd != null) {
                        id = R.id.etInputUserAccount;
                        REditText etInputUserAccount = ViewBindings.findChildViewById(rootView, id);
                        if (etInputUserAccount != null) {
                            id = R.id.llAgreement;
                            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
                            if (llAgreement != null) {
                                id = R.id.llGotoRegister;
                                LinearLayout llGotoRegister = ViewBindings.findChildViewById(rootView, id);
                                if (llGotoRegister != null) {
                                    id = R.id.tvBtnStatus;
                                    RTextView tvBtnStatus = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBtnStatus != null) {
                                        id = R.id.tvCheck;
                                        TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCheck != null) {
                                            id = R.id.tvGoRegisterTitle;
                                            TextView tvGoRegisterTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvGoRegisterTitle != null) {
                                                id = R.id.tvHello;
                                                TextView tvHello = ViewBindings.findChildViewById(rootView, id);
                                                if (tvHello != null) {
                                                    id = R.id.tvHoAccountTitle;
                                                    TextView tvHoAccountTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvHoAccountTitle != null) {
                                                        id = R.id.tvReadAndAgree;
                                                        TextView tvReadAndAgree = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvReadAndAgree != null) {
                                                            // The cast to LinearLayout happens only after all
                                                            // twelve children are found. A wrong-typed root that
                                                            // also lacks a child therefore reports the missing
                                                            // child, not a ClassCastException.
                                                            return new ActLoginBinding((LinearLayout) rootView, cbPrivacyAgreement, checkBox, etInputPwd, etInputUserAccount, llAgreement, llGotoRegister, tvBtnStatus, tvCheck, tvGoRegisterTitle, tvHello, tvHoAccountTitle, tvReadAndAgree);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except tvCheck, the eighth lookup returns null and
        // control falls out of the labelled block with id equal to R.id.tvCheck. The exception
        // message then ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
