/*
 * Shows a dialog panel of file actions for one document item. It inflates a layout, checks that
 * every expected child view exists, marks the favorite button from the item's record, and reveals
 * a set of action buttons chosen by display mode and the compact flag. It then attaches a click
 * listener to each of the seven action buttons. createBinding must succeed before initViews and
 * initData run, since both read the binding it returns. The constructor only stores its arguments
 * in public fields, and each listener receives this fragment, so the listeners can reach those
 * fields.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseDialogFragment;
import app.binding.ActionPanelBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.holder.DocumentItem;
import app.file.FileRecord;
import strings.StringDecoder;

import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

public final class ActionPanelFragment extends BaseDialogFragment {
    public final Function0 onDismiss;
    /**
     * May be null; initViews then treats the item as not a favorite instead of failing.
     */
    public final DocumentItem item;
    /**
     * Chooses which buttons initViews reveals; values 1 through 6 are handled, and any other value
     * reveals no button.
     */
    public final int displayMode;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    /**
     * When true, initViews reveals no action button in any mode, except openButton in mode 1,
     * which is shown before this flag is checked.
     */
    public final boolean isCompact;
    public Function0 lastCallback;
    public Function0 pendingCallback;

    /**
     * Only stores each argument as given; no view work happens here, so the views exist only after
     * the base class asks for the binding.
     */
    public ActionPanelFragment(Function0 onDismiss, DocumentItem item, int displayMode, int index, Function1 onSelect, Function1 onLongPress, boolean isCompact) {
        this.onDismiss = onDismiss;
        this.item = item;
        this.displayMode = displayMode;
        this.index = index;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.isCompact = isCompact;
    }

    /**
     * Binds views by hand, looking up each expected child by id in nesting order; the first
     * missing child aborts binding with a NullPointerException whose message ends with that view's
     * resource name.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the root is later cast to LinearLayout, so the
        // layout's top element must be one or binding fails with a ClassCastException.
        View root = inflater.inflate(R.layout.eq, container, false);
        // id always holds the id currently being looked up, so the thrown message names the view
        // that was missing; e.g. if the second lookup returns null, id is R.id.ea when the throw
        // runs.
        int id = R.id.cq;
        // Kept for the binding, like the other action views stored in named locals; lookups whose
        // results are not stored only confirm that a view is present.
        AppCompatImageView favoriteButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.cq);
        if (favoriteButton != null) {
            id = R.id.ea;
            ConstraintLayout shareButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ea);
            if (shareButton != null) {
                id = R.id.ed;
                ConstraintLayout openButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ed);
                if (openButton != null) {
                    id = R.id.ee;
                    // Checked for presence only; this view is not passed to the binding, but its
                    // absence still aborts binding with its name.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ee) != null) {
                        id = R.id.eg;
                        ConstraintLayout deleteButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.eg);
                        if (deleteButton != null) {
                            id = R.id.ek;
                            ConstraintLayout renameButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ek);
                            if (renameButton != null) {
                                id = R.id.em;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.em) != null) {
                                    id = R.id.ep;
                                    ConstraintLayout moveButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.ep);
                                    if (moveButton != null) {
                                        id = R.id.eq;
                                        ConstraintLayout infoButton = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.eq);
                                        if (infoButton != null) {
                                            id = R.id.ix;
                                            // From here to the last text view, every lookup is a
                                            // presence check only, and any one returning null ends
                                            // the chain at the throw.
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ix) != null) {
                                                id = R.id.iy;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iy) != null) {
                                                    id = R.id.j3;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.j3) != null) {
                                                        id = R.id.j4;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.j4) != null) {
                                                            id = R.id.jc;
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jc) != null) {
                                                                id = R.id.jd;
                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jd) != null) {
                                                                    id = R.id.jk;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jk) != null) {
                                                                        id = R.id.jl;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jl) != null) {
                                                                            id = R.id.jn;
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jn) != null) {
                                                                                id = R.id.jx;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jx) != null) {
                                                                                    id = R.id.jy;
                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jy) != null) {
                                                                                        id = R.id.k1;
                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.k1) != null) {
                                                                                            id = R.id.k2;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.k2) != null) {
                                                                                                id = R.id.nq;
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.nq) != null) {
                                                                                                    id = R.id.vn;
                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.vn) != null) {
                                                                                                        id = R.id.vs;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.vs) != null) {
                                                                                                            id = R.id.w1;
                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.w1) != null) {
                                                                                                                id = R.id.w_;
                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.w_) != null) {
                                                                                                                    id = R.id.wa;
                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wa) != null) {
                                                                                                                        id = R.id.wf;
                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wf) != null) {
                                                                                                                            id = R.id.wh;
                                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wh) != null) {
                                                                                                                                // Reached only when every lookup above succeeds; the
                                                                                                                                // binding keeps the root and the seven action views
                                                                                                                                // found earlier.
                                                                                                                                return new ActionPanelBinding((LinearLayout) root, favoriteButton, shareButton, openButton, deleteButton, renameButton, moveButton, infoButton);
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
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException(StringDecoder.decode("").concat(root.getResources().getResourceName(id)));
    }

    /**
     * Sets the favorite state, then only turns buttons VISIBLE and never hides one, so a button
     * not named for a mode keeps whatever visibility the layout gives it.
     */
    @Override
    public final void initViews() {
        // The cast assumes getBinding returns the ActionPanelBinding built by createBinding.
        ActionPanelBinding binding = (ActionPanelBinding) getBinding();
        DocumentItem item = this.item;
        FileRecord record;
        Boolean favorite;
        boolean isFavorite;
        // Short-circuits at the first null, so a null item, a null record or a null favorite flag
        // all give false; e.g. an item whose record has favorite == null shows as not selected.
        if (item != null && (record = item.fileRecord) != null && (favorite = record.favorite) != null) {
            isFavorite = favorite;
        } else {
            isFavorite = false;
        }
        // The selected state is applied before any visibility change, so it is already set even on
        // a button that stays hidden.
        binding.favoriteButton.setSelected(isFavorite);
        // Read once; in every mode a true value makes the case return without revealing more than
        // was already shown.
        boolean isLocked = this.isCompact;

        // Modes map to button sets: 1 shows all seven buttons; 2, 4 and 5 show favorite, open,
        // share and move; 3 and 6 show favorite, share and move. Any other value matches no case
        // and reveals nothing.
        switch (this.displayMode) {
            case 1:
                ((ActionPanelBinding) getBinding()).openButton.setVisibility(View.VISIBLE);

                // Only mode 1 ever reveals rename, delete and info, and only when the compact flag
                // is false.
                if (!isLocked) {
                    ((ActionPanelBinding) getBinding()).favoriteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).deleteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).infoButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).shareButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).moveButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).renameButton.setVisibility(View.VISIBLE);
                    // Each case returns on its own, and no code follows the switch, so initViews
                    // ends here.
                    return;
                } else {
                    return;
                }

            // Modes 2, 4 and 5 share one button set; unlike in mode 1, open here depends on the
            // compact flag.
            case 2:
            case 4:
            case 5:

                if (!isLocked) {
                    ((ActionPanelBinding) getBinding()).favoriteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).openButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).shareButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).moveButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }

            // Mode 3 reveals the same three buttons as mode 6; open, rename, delete and info keep
            // the visibility the layout sets.
            case 3:

                if (!isLocked) {
                    ((ActionPanelBinding) getBinding()).favoriteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).shareButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).moveButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }

            case 6:

                if (!isLocked) {
                    ((ActionPanelBinding) getBinding()).favoriteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).shareButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).moveButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Attaches one listener per button, each built with this fragment and its own index: 0 open, 1
     * share, 2 move, 3 rename, 4 favorite, 5 delete, 6 info. Listeners are attached even to
     * buttons that initViews left with their layout visibility.
     */
    @Override
    public final void initData() {
        ((ActionPanelBinding) getBinding()).openButton.setOnClickListener(new NavigationClickListener(this, 0));
        ((ActionPanelBinding) getBinding()).shareButton.setOnClickListener(new NavigationClickListener(this, 1));
        ((ActionPanelBinding) getBinding()).moveButton.setOnClickListener(new NavigationClickListener(this, 2));
        ((ActionPanelBinding) getBinding()).renameButton.setOnClickListener(new NavigationClickListener(this, 3));
        ((ActionPanelBinding) getBinding()).favoriteButton.setOnClickListener(new NavigationClickListener(this, 4));
        ((ActionPanelBinding) getBinding()).deleteButton.setOnClickListener(new NavigationClickListener(this, 5));
        ((ActionPanelBinding) getBinding()).infoButton.setOnClickListener(new NavigationClickListener(this, 6));
    }


}
