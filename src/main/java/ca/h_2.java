package ca;

import kotlinx.coroutines.ThreadContextElement;
import da.y_2;

import kotlin.coroutines.CoroutineContext;

// Fold operations over context elements; t selects the operation
public final class h_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the fold used by invoke: cases 0 to 7, and any other value behaves like case 7.
     */
    public final int t;

    public h_2(int kind) {
        t = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (this.t) {
            case 0:
                {
                    // Counts every element
                    int count = (Integer) acc;
                    // acc must already be an Integer, or the cast throws.
                    return count + 1;
                }
            case 1:
                {
                    // Counts the ThreadContextElement elements; a zero count is replaced by the element itself
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    if (contextElement instanceof ThreadContextElement) {
                        Integer count;
                        // A non-Integer acc, such as an element stored by an earlier step, counts
                        // as 1.
                        if (acc instanceof Integer) {
                            count = (Integer) acc;
                        } else {
                            count = null;
                        }
                        int value;
                        if (count != null) {
                            value = count;
                        } else {
                            value = 1;
                        }
                        // Starting from 0, the first ThreadContextElement leaves the element itself, the second
                        // gives 2 and the third gives 3, so a single ThreadContextElement yields the element rather
                        // than a count.
                        if (value == 0) {
                            acc = contextElement;
                        } else {
                            acc = value + 1;
                        }
                    }
                    return acc;
                }
            case 2:
                {
                    // Finds the first ThreadContextElement element
                    ThreadContextElement found = (ThreadContextElement) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    // Once found is set, later elements are ignored, so the first ThreadContextElement in fold
                    // order wins.
                    if (found == null) {
                        if (contextElement instanceof ThreadContextElement) {
                            found = (ThreadContextElement) contextElement;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 3:
                {
                    // Updates each ThreadContextElement element and stores its previous value in the state
                    y_2 state = (y_2) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    if (contextElement instanceof ThreadContextElement) {
                        ThreadContextElement threadElement = (ThreadContextElement) contextElement;
                        // Each old value goes into b at the same index as its element in c, so
                        // b[i] pairs with c[i]. Both arrays need room for every ThreadContextElement element, or
                        // the store throws.
                        Object oldValue = threadElement.updateThreadContext(state.a);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = oldValue;
                        ThreadContextElement[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
            case 4:
                {
                    // Joins the elements into a comma-separated string
                    String text = (String) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    // Only the first element is written without a separator; A then B gives "A,
                    // B".
                    return text.length() == 0 ? contextElement.toString() : text + ", " + contextElement;
                }
            case 5:
                {
                    // Adds an element to the context, keeping the ContinuationInterceptor element outermost
                    CoroutineContext context = (CoroutineContext) acc;
                    CoroutineContext.Element contextElement = (CoroutineContext.Element) element;
                    CoroutineContext result = contextElement;
                    // Removing the key first makes a re-added key replace its old entry instead of
                    // appearing twice.
                    CoroutineContext removed = context.minusKey(contextElement.getKey());
                    kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                    if (removed != empty) {
                        kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                        kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) removed.get(interceptorKey);
                        if (interceptor == null) {
                            result = new kotlin.coroutines.CombinedContext(removed, contextElement);
                        } else {
                            CoroutineContext left = removed.minusKey(interceptorKey);
                            // When only the interceptor remains, the result is the interceptor
                            // wrapping the new element.
                            if (left == empty) {
                                result = new kotlin.coroutines.CombinedContext(result, interceptor);
                            } else {
                                result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, contextElement), interceptor);
                            }
                        }
                    }
                    return result;
                }
            case 6:
                {
                    // Returns the accumulator unchanged and ignores the element.
                    Boolean value = (Boolean) acc;
                    return value;
                }
            case 7:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
            default:
                return ((CoroutineContext) acc).plus((CoroutineContext.Element) element);
        }
    }
}
