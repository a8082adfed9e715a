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
import com.bumptech.glide.c_2;

public final class ActionPanelFragment extends BaseDialogFragment {
    public final Function0 onDismiss;
    public final DocumentItem item;
    public final int displayMode;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final boolean isCompact;
    public Function0 lastCallback;
    public Function0 pendingCallback;

    public ActionPanelFragment(Function0 onDismiss, DocumentItem item, int displayMode, int index, Function1 onSelect, Function1 onLongPress, boolean isCompact) {
        this.onDismiss = onDismiss;
        this.item = item;
        this.displayMode = displayMode;
        this.index = index;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.isCompact = isCompact;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.eq, container, false);
        int id = R.id.cq;
        AppCompatImageView favoriteButton = (AppCompatImageView) c_2.p(R.id.cq, root);
        if (favoriteButton != null) {
            id = R.id.ea;
            ConstraintLayout shareButton = (ConstraintLayout) c_2.p(R.id.ea, root);
            if (shareButton != null) {
                id = R.id.ed;
                ConstraintLayout openButton = (ConstraintLayout) c_2.p(R.id.ed, root);
                if (openButton != null) {
                    id = R.id.ee;
                    if ((ConstraintLayout) c_2.p(R.id.ee, root) != null) {
                        id = R.id.eg;
                        ConstraintLayout deleteButton = (ConstraintLayout) c_2.p(R.id.eg, root);
                        if (deleteButton != null) {
                            id = R.id.ek;
                            ConstraintLayout renameButton = (ConstraintLayout) c_2.p(R.id.ek, root);
                            if (renameButton != null) {
                                id = R.id.em;
                                if ((ConstraintLayout) c_2.p(R.id.em, root) != null) {
                                    id = R.id.ep;
                                    ConstraintLayout moveButton = (ConstraintLayout) c_2.p(R.id.ep, root);
                                    if (moveButton != null) {
                                        id = R.id.eq;
                                        ConstraintLayout infoButton = (ConstraintLayout) c_2.p(R.id.eq, root);
                                        if (infoButton != null) {
                                            id = R.id.ix;
                                            if ((AppCompatImageView) c_2.p(R.id.ix, root) != null) {
                                                id = R.id.iy;
                                                if ((AppCompatImageView) c_2.p(R.id.iy, root) != null) {
                                                    id = R.id.j3;
                                                    if ((AppCompatImageView) c_2.p(R.id.j3, root) != null) {
                                                        id = R.id.j4;
                                                        if ((AppCompatImageView) c_2.p(R.id.j4, root) != null) {
                                                            id = R.id.jc;
                                                            if ((AppCompatImageView) c_2.p(R.id.jc, root) != null) {
                                                                id = R.id.jd;
                                                                if ((AppCompatImageView) c_2.p(R.id.jd, root) != null) {
                                                                    id = R.id.jk;
                                                                    if ((AppCompatImageView) c_2.p(R.id.jk, root) != null) {
                                                                        id = R.id.jl;
                                                                        if ((AppCompatImageView) c_2.p(R.id.jl, root) != null) {
                                                                            id = R.id.jn;
                                                                            if ((AppCompatImageView) c_2.p(R.id.jn, root) != null) {
                                                                                id = R.id.jx;
                                                                                if ((AppCompatImageView) c_2.p(R.id.jx, root) != null) {
                                                                                    id = R.id.jy;
                                                                                    if ((AppCompatImageView) c_2.p(R.id.jy, root) != null) {
                                                                                        id = R.id.k1;
                                                                                        if ((AppCompatImageView) c_2.p(R.id.k1, root) != null) {
                                                                                            id = R.id.k2;
                                                                                            if ((AppCompatImageView) c_2.p(R.id.k2, root) != null) {
                                                                                                id = R.id.nq;
                                                                                                if ((LinearLayout) c_2.p(R.id.nq, root) != null) {
                                                                                                    id = R.id.vn;
                                                                                                    if ((AppCompatTextView) c_2.p(R.id.vn, root) != null) {
                                                                                                        id = R.id.vs;
                                                                                                        if ((AppCompatTextView) c_2.p(R.id.vs, root) != null) {
                                                                                                            id = R.id.w1;
                                                                                                            if ((AppCompatTextView) c_2.p(R.id.w1, root) != null) {
                                                                                                                id = R.id.w_;
                                                                                                                if ((AppCompatTextView) c_2.p(R.id.w_, root) != null) {
                                                                                                                    id = R.id.wa;
                                                                                                                    if ((AppCompatTextView) c_2.p(R.id.wa, root) != null) {
                                                                                                                        id = R.id.wf;
                                                                                                                        if ((AppCompatTextView) c_2.p(R.id.wf, root) != null) {
                                                                                                                            id = R.id.wh;
                                                                                                                            if ((AppCompatTextView) c_2.p(R.id.wh, root) != null) {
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

    @Override
    public final void initViews() {
        ActionPanelBinding binding = (ActionPanelBinding) getBinding();
        DocumentItem item = this.item;
        FileRecord record;
        Boolean favorite;
        boolean isFavorite;
        if (item != null && (record = item.fileRecord) != null && (favorite = record.favorite) != null) {
            isFavorite = favorite;
        } else {
            isFavorite = false;
        }
        binding.favoriteButton.setSelected(isFavorite);
        boolean isLocked = this.isCompact;

        switch (this.displayMode) {
            case 1:
                ((ActionPanelBinding) getBinding()).openButton.setVisibility(View.VISIBLE);

                if (!isLocked) {
                    ((ActionPanelBinding) getBinding()).favoriteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).deleteButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).infoButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).shareButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).moveButton.setVisibility(View.VISIBLE);
                    ((ActionPanelBinding) getBinding()).renameButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }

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
