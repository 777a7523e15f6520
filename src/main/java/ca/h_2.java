package ca;

import da.v_2;
import da.y_2;

import p9.p_2;

// Fold operations over context elements; t selects the operation
public final class h_2 implements p_2 {
    /**
     * Selects the fold used by g: cases 0 to 7, and any other value behaves like case 7.
     */
    public final int t;

    public h_2(int kind) {
        t = kind;
    }

    @Override
    public final Object g(Object acc, Object element) {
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
                    // Counts the v_2 elements; a zero count is replaced by the element itself
                    f9.f contextElement = (f9.f) element;
                    if (contextElement instanceof v_2) {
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
                        // Starting from 0, the first v_2 leaves the element itself, the second
                        // gives 2 and the third gives 3, so a single v_2 yields the element rather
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
                    // Finds the first v_2 element
                    v_2 found = (v_2) acc;
                    f9.f contextElement = (f9.f) element;
                    // Once found is set, later elements are ignored, so the first v_2 in fold
                    // order wins.
                    if (found == null) {
                        if (contextElement instanceof v_2) {
                            found = (v_2) contextElement;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 3:
                {
                    // Updates each v_2 element and stores its previous value in the state
                    y_2 state = (y_2) acc;
                    f9.f contextElement = (f9.f) element;
                    if (contextElement instanceof v_2) {
                        v_2 threadElement = (v_2) contextElement;
                        // Each old value goes into b at the same index as its element in c, so
                        // b[i] pairs with c[i]. Both arrays need room for every v_2 element, or
                        // the store throws.
                        Object oldValue = threadElement.c(state.a);
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = oldValue;
                        v_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
            case 4:
                {
                    // Joins the elements into a comma-separated string
                    String text = (String) acc;
                    f9.f contextElement = (f9.f) element;
                    // Only the first element is written without a separator; A then B gives "A,
                    // B".
                    return text.length() == 0 ? contextElement.toString() : text + ", " + contextElement;
                }
            case 5:
                {
                    // Adds an element to the context, keeping the f9.e_2 element outermost
                    f9.h_2 context = (f9.h_2) acc;
                    f9.f contextElement = (f9.f) element;
                    f9.h_2 result = contextElement;
                    // Removing the key first makes a re-added key replace its old entry instead of
                    // appearing twice.
                    f9.h_2 removed = context.k(contextElement.getKey());
                    f9.i empty = f9.i.t;
                    if (removed != empty) {
                        f9.d_2 interceptorKey = f9.d_2.t;
                        f9.e_2 interceptor = (f9.e_2) removed.v(interceptorKey);
                        if (interceptor == null) {
                            result = new f9.b_2(contextElement, removed);
                        } else {
                            f9.h_2 left = removed.k(interceptorKey);
                            // When only the interceptor remains, the result is the interceptor
                            // wrapping the new element.
                            if (left == empty) {
                                result = new f9.b_2(interceptor, result);
                            } else {
                                result = new f9.b_2(interceptor, new f9.b_2(contextElement, left));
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
                return ((f9.h_2) acc).o((f9.f) element);
            default:
                return ((f9.h_2) acc).o((f9.f) element);
        }
    }
}
