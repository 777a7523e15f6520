/*
 * Coroutine block that toggles a stored boolean setting. It reads the view model's current state
 * and writes the opposite through the repository's DAO.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import viewmodel.ShopViewModel;

/**
 * A coroutine block of the shop. Kind 1 flips the commander-damage setting: it stores the opposite
 * of what the checkbox shows, and the checkbox follows the stored row.
 */
public final class PurchaseFlow implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final ShopViewModel vm;

    public PurchaseFlow(ShopViewModel vm, Continuation continuation, int kind) {
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // Boolean.TRUE.equals makes a null or non-Boolean state count as off, so from an empty
        // state the first toggle stores true.
        boolean on = Boolean.TRUE.equals(vm.state.getValue());
        // The result of the suspending DAO call is returned as is, so a suspension marker passes
        // straight back to the coroutine machinery.
        return vm.repository.dao.setDeductLifeOnCommanderDamage(!on, continuation);
    }
}
