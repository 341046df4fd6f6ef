/*
 * Holds typed references to the views of the account security layout, so callers need not look
 * them up by id. A caller either inflates the layout through one of the inflate methods, both of
 * which end in bind, or passes an already inflated root to bind directly. bind resolves each
 * required child once and wraps the included title bar in a ViewTitleBinding. It returns an
 * instance whose fields never change afterwards, and it throws a NullPointerException naming the
 * first child it cannot find.
 */
package cn.dalnevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.RTextView;

public final class ActAccountSecurityBinding implements ViewBinding {


    /**
     * Private and reached only through getRoot; bind casts the root it receives to LinearLayout,
     * so a root of any other type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final FrameLayout flPhone;

    /**
     * A nested binding built from the view found under the titleBar id, not a View itself.
     */
    public final ViewTitleBinding titleBar;

    public final RTextView tvId;

    public final TextView tvIdTitle;

    public final RTextView tvLogOffAccount;

    public final RTextView tvModifyPwd;

    private ActAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPhone, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvId, @NonNull TextView tvIdTitle, @NonNull RTextView tvLogOffAccount, @NonNull RTextView tvModifyPwd) {


        this.rootView = rootView;
        this.flPhone = flPhone;
        this.titleBar = titleBar;
        this.tvId = tvId;
        this.tvIdTitle = tvIdTitle;
        this.tvLogOffAccount = tvLogOffAccount;
        this.tvModifyPwd = tvModifyPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters;
        // the addView below does the attaching, and a true flag with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.act_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAccountSecurityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block knows which view was
        // missing. Example: if flPhone and titleBar are found but tvId is not, id still equals
        // R.id.tvId when control leaves the block, and the message names that resource.
        int id;
        missingId:
        {
            id = R.id.flPhone;
            FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
            if (flPhone != null) {
                id = R.id.titleBar;
                View titleBar = ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);
                    id = R.id.tvId;
                    RTextView tvId = ViewBindings.findChildViewById(rootView, id);
                    if (tvId != null) {
                        id = R.id.tvIdTitle;
                        TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvIdTitle != null) {
                            id = R.id.tvLogOffAccount;
                            RTextView tvLogOffAccount = ViewBindings.findChildViewById(rootView, id);
                            if (tvLogOffAccount != null) {
                                id = R.id.tvModifyPwd;
                                RTextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
                                if (tvModifyPwd != null) {
                                    return new ActAccountSecurityBinding((LinearLayout) rootView, flPhone, binding_titleBar, tvId, tvIdTitle, tvLogOffAccount, tvModifyPwd);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
