/*
 * Binds a CardView whose layout holds two LinearLayout panels, and offers each view under several
 * field names. The static factories find both panels by id below the given view, and differ only
 * in the second panel's id and in the variant they record. If either lookup fails they throw
 * NullPointerException naming the missing id, so a binding they return always has both panels.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class CardPairBinding implements ViewBinding {
  // 0 when created by bind(), 1 when created by bindAlt()
  public final int variant;

  public final CardView rootCard;

  public final CardView card;
  public final CardView cardView;
  public final CardView container;
  public final CardView panel;
  public final LinearLayout firstCard;
  public final LinearLayout secondCard;
  public final LinearLayout leftPanel;
  public final LinearLayout rightPanel;

  public CardPairBinding(CardView rootCard, CardView card, LinearLayout leftPanel,
      LinearLayout rightPanel, int variant) {
    this.variant = variant;
    this.rootCard = rootCard;
    this.card = card;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    // cardView, container and panel all point at rootCard, and firstCard and secondCard point at
    // the two panels, so every name reaches the same view object.
    this.cardView = rootCard;
    this.container = rootCard;
    this.panel = rootCard;
    this.firstCard = leftPanel;
    this.secondCard = rightPanel;
  }

    public static CardPairBinding bind(View view){
      CardView card = (CardView) view;
      // idx tracks the id being looked up, so the message names the first one missing: with nj
      // found but nl absent, idx is left at nl.
      int idx = R.id.nj;
      LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nj);
      if(leftPanel != null){
        idx = R.id.nl;
        LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nl);
        if(rightPanel != null){
            return new CardPairBinding(card, card, leftPanel, rightPanel, 0);
        }
      }
      String resourceName = view.getResources().getResourceName(idx);
      throw new NullPointerException(StringDecoder.resolve("").concat(resourceName));
    }

  @Override
  public View getRoot() {
    return rootCard;
  }

  /**
   * Like bind, but the second panel comes from R.id.nk and variant is 1.
   */
  @NonNull
    public static CardPairBinding bindAlt(@NonNull View view){
        CardView card = (CardView) view;
        int idx = R.id.nj;
        LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nj);
        if(leftPanel != null) {
            idx = R.id.nk;
            LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nk);
            if(rightPanel != null) {
                return new CardPairBinding(card, card, leftPanel, rightPanel, 1);
            }
        }
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException(StringDecoder.resolve("").concat(resourceName));
    }
}
