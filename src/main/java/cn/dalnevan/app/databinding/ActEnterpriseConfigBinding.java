/*
 * Binds the enterprise configuration layout, whose root is a ConstraintLayout, to one typed field
 * per required child: a privacy checkbox, an id input field, two LinearLayout groups and a set of
 * text views. Both inflate paths end in bind, which looks the children up in a fixed order and
 * either returns a fully populated instance or throws. A returned binding therefore has no null
 * field. The instance keeps no other state, and getRoot hands back the root that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dalnevan.app.R;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActEnterpriseConfigBinding implements ViewBinding {


    /**
     * Callers reach the root only via getRoot, which returns it as ConstraintLayout because bind
     * casts the incoming view to that type.
     */
    private final ConstraintLayout rootView;

    public final CheckBox cbPrivacyAgreement;

    public final REditText etInputId;

    public final LinearLayout llAgreement;

    public final LinearLayout llBottom;

    public final TextView tvAppName;

    public final RTextView tvBtnStatus;

    public final TextView tvHello;

    public final TextView tvLink1;

    public final TextView tvLink2;

    public final TextView tvLink3;

    public final TextView tvReadAndAgree;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them.
     */
    private ActEnterpriseConfigBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPrivacyAgreement, @NonNull REditText etInputId, @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBottom, @NonNull TextView tvAppName, @NonNull RTextView tvBtnStatus, @NonNull TextView tvHello, @NonNull TextView tvLink1, @NonNull TextView tvLink2, @NonNull TextView tvLink3, @NonNull TextView tvReadAndAgree) {


        this.rootView = rootView;
        this.cbPrivacyAgreement = cbPrivacyAgreement;
        this.etInputId = etInputId;
        this.llAgreement = llAgreement;
        this.llBottom = llBottom;
        this.tvAppName = tvAppName;
        this.tvBtnStatus = tvBtnStatus;
        this.tvHello = tvHello;
        this.tvLink1 = tvLink1;
        this.tvLink2 = tvLink2;
        this.tvLink3 = tvLink3;
        this.tvReadAndAgree = tvReadAndAgree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container: with a null parent the inflater builds no
        // layout parameters for the new root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEnterpriseConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches afterwards with addView, so the returned View
        // is the layout root itself rather than the parent; bind needs that root to find the
        // children.
        View root = inflater.inflate(R.layout.act_enterprise_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActEnterpriseConfigBinding bind(@NonNull View rootView) {
        // Each step stores the next id before searching, and each check nests inside the previous
        // one. The first null therefore ends the search, and the views after it are never looked
        // up.
        int id;
        missingId:
        {
            id = R.id.cbPrivacyAgreement;
            CheckBox cbPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacyAgreement != null) {
                id = R.id.etInputId;
                REditText etInputId = ViewBindings.findChildViewById(rootView, id);
                if (etInputId != null) {
                    id = R.id.llAgreement;
                    LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
                    if (llAgreement != null) {
                        id = R.id.llBottom;
                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                        if (llBottom != null) {
                            id = R.id.tvAppName;
                            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
                            if (tvAppName != null) {
                                id = R.id.tvBtnStatus;
                                RTextView tvBtnStatus = ViewBindings.findChildViewById(rootView, id);
                                if (tvBtnStatus != null) {
                                    id = R.id.tvHello;
                                    TextView tvHello = ViewBindings.findChildViewById(rootView, id);
                                    if (tvHello != null) {
                                        id = R.id.tvLink1;
                                        TextView tvLink1 = ViewBindings.findChildViewById(rootView, id);
                                        if (tvLink1 != null) {
                                            id = R.id.tvLink2;
                                            TextView tvLink2 = ViewBindings.findChildViewById(rootView, id);
                                            if (tvLink2 != null) {
                                                id = R.id.tvLink3;
                                                TextView tvLink3 = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLink3 != null) {
                                                    id = R.id.tvReadAndAgree;
                                                    TextView tvReadAndAgree = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvReadAndAgree != null) {
                                                        return new ActEnterpriseConfigBinding((ConstraintLayout) rootView, cbPrivacyAgreement, etInputId, llAgreement, llBottom, tvAppName, tvBtnStatus, tvHello, tvLink1, tvLink2, tvLink3, tvReadAndAgree);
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
        // Reached only when some lookup returned null, because the single success path returns
        // from inside the block. getResourceName turns the numeric id into its package:type/name
        // form. For a missing tvLink2, the message therefore ends with that resource's name rather
        // than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



}
