/*
 * Callback that passes a received list, together with the selected thread id from the held state,
 * to a two-argument function, and then returns Unit.
 */
package unnamed;

import java.util.List;

public final class ListConsumer implements UnaryFunction {
    public final int caseId;
    public final CalendarAccountData uiState;
    public final BinaryFunction callback;

    public ListConsumer(CalendarAccountData mailUiState, BinaryFunction binaryFunction, int i) {
        this.caseId = i;
        this.uiState = mailUiState;
        this.callback = binaryFunction;
    }

    @Override
    public final Object invoke(Object v) {
        int i = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        BinaryFunction binaryFunction = this.callback;
        CalendarAccountData mailUiState = this.uiState;
        List list = (List) v;
        // Both branches run the same steps, so caseId does not change the behaviour.
        switch (i) {
            case 0: {
                // getClass throws NullPointerException for a null list before anything is
                // forwarded.
                list.getClass();
                String threadId = mailUiState.selectedThreadId;
                // With no selected thread the list is dropped, and Unit is still returned.
                if (threadId != null) {
                    binaryFunction.invoke(threadId, list);
                }
                return unit;
            }
            default: {
                list.getClass();
                String threadId = mailUiState.selectedThreadId;
                if (threadId != null) {
                    binaryFunction.invoke(threadId, list);
                }
                return unit;
            }
        }
    }
}
