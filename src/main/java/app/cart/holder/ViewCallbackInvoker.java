/*
 * Forwards a no-argument call to a CartItemViewHolder's click handler: branch 0 to onNoteClick,
 * any other branch to onRemoveClick.
 */
package app.cart.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCallbackInvoker implements Function0<Unit> {
    public final int branch;
  public final CartItemViewHolder owner;

  public ViewCallbackInvoker(CartItemViewHolder owner, int branch) {
        this.branch = branch;this.owner = owner;
      
  }

    @Override
    public final Unit invoke() {
        switch (branch) {
            case 0:
                return notifyNoteClick(owner);
            default:
                return notifyRemoveClick(owner);
        }
    }

    Unit notifyNoteClick(CartItemViewHolder holder) {
        // The handler is read when invoked, not when constructed, and a null one is skipped, so
        // the call still returns Unit and does nothing.
        Function0<Unit> function0 = holder.onNoteClick;
  if (function0 != null) {
  function0.invoke();
  }

  return Unit.INSTANCE;
    }

    Unit notifyRemoveClick(CartItemViewHolder holder) {
        Function0<Unit> function0 = holder.onRemoveClick;
  if (function0 != null) {
  function0.invoke();
  }

  return Unit.INSTANCE;
    }
}
