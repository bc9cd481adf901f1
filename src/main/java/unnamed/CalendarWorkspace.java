/*
 * Shows the calendar screen and, whenever the remembered editing state is non-null, the event
 * editor over it. Every callback the two views get is an instance of this class, told apart by
 * kind. All instances built in one render share one editing state, so opening, editing and closing
 * all write the same slot. Actions adapts the view model's calendar methods to the two- and
 * three-argument shapes that these callbacks forward to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Calendar workspace of the main screen (Mailbox.kt): CalendarViews.CalendarScreen, and the
 * event editor (CalendarViews.EventEditor) over it while a new or an existing event is being edited.
 * The editor's draft goes to onSaveEvent(draft, onDone), which closes the editor once it is saved;
 * the details' delete to onDeleteEvent(id, occurrence start, scope), an invitation's answer to
 * onRsvp(response, id). The kinds are the screen's callbacks: 0 new event, 1 edit, 2 delete,
 * 3 answer, 4 close the editor, 5 save.
 */
public final class CalendarWorkspace implements pu0, ru0, gv0, fv0 {
    /** What the editing state holds while a new event is being written. */
    static final Object NEW_EVENT = new Object();

    /**
     * Null means the editor is closed, NEW_EVENT means a new event is being written, and any other
     * value is the event being edited.
     */
    public final rw1 editing;
    public final Function2 onSaveEvent;
    public final Function3 onDeleteEvent;
    public final Function2 onRsvp;
    public final int kind;

    CalendarWorkspace(rw1 editing, Function2 onSaveEvent, Function3 onDeleteEvent, Function2 onRsvp, int kind) {
        this.editing = editing;
        this.onSaveEvent = onSaveEvent;
        this.onDeleteEvent = onDeleteEvent;
        this.onRsvp = onRsvp;
        this.kind = kind;
    }

    public static void render(CalendarAccountData state, Function2 onSaveEvent, Function3 onDeleteEvent, Function2 onRsvp, Composer composer) {
        // The editing state is created once, closed, on the first composition, and the composer
        // hands it back on later ones, so an open editor survives recomposition.
        Object editing = composer.rememberedValue();
        if (editing == Empty.INSTANCE) {
            editing = MutableStateFactory.create(null);
            composer.updateRememberedValue(editing);
        }
        rw1 editor = (rw1) editing;
        CalendarViews.CalendarScreen(state, new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 0),
                new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 1), new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 2),
                new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 3), EmptyModifier.INSTANCE, composer, 0);
        Object open = editor.getValue();
        if (open != null) {
            // The two branches have distinct group keys, so the editor's own remembered state is
            // never matched against the empty branch when the editor opens or closes.
            composer.startReplaceGroup(-1583210641);
            // NEW_EVENT is not a CalendarEvent, so a new event reaches the editor as null and the
            // editor starts blank.
            CalendarViews.EventEditor(open instanceof CalendarEvent ? (CalendarEvent) open : null, new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 4),
                    new CalendarWorkspace(editor, onSaveEvent, onDeleteEvent, onRsvp, 5), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1582917288);
            composer.endReplaceGroup();
        }
    }

    /** New event (kind 0), close the editor (4, also the save's onDone). */
    @Override
    public Object a() {
        // Kind 0 opens a blank editor. Any other kind clears the state, which is how a kind-4
        // instance closes the editor, whether it is tapped or called as a save's onDone.
        this.editing.setValue(this.kind == 0 ? NEW_EVENT : null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }

    /** Edit this event (kind 1), save the editor's draft (5). */
    @Override
    public Object invoke(Object value) {
        // Kind 1 stores the tapped event, which opens the editor on it; otherwise the value is the
        // draft and goes to onSaveEvent.
        if (this.kind == 1) {
            this.editing.setValue(value);
        } else if (this.onSaveEvent != null) {
            // The onDone instance carries only the editing state, because closing needs nothing
            // else; its null callbacks are why the other methods check for null.
            this.onSaveEvent.invoke(value, new CalendarWorkspace(this.editing, null, null, null, 4));
        }
        return Unit.INSTANCE;
    }

    /** Delete an occurrence from its start in the scope chosen (kind 2). */
    @Override
    public Object b(Object eventId, Object occurrenceStart, Object scope) {
        if (this.onDeleteEvent != null) {
            this.onDeleteEvent.invoke(eventId, occurrenceStart, scope);
        }
        return Unit.INSTANCE;
    }

    /** An invitation's answer for the event id (kind 3). */
    @Override
    public Object h(Object response, Object eventId) {
        if (this.onRsvp != null) {
            this.onRsvp.invoke(response, eventId);
        }
        return Unit.INSTANCE;
    }

    /**
     * The view model's calendar actions as the main screen hands them on: kind 0 onSaveEvent
     * (saveEvent), 1 onDeleteEvent (deleteEvent), 2 onRsvp (rsvpEvent).
     */
    public static final class Actions implements Function2, Function3 {
        public final MailboxViewModel viewModel;
        public final int kind;

        public Actions(MailboxViewModel viewModel, int kind) {
            this.viewModel = viewModel;
            this.kind = kind;
        }

        /**
         * Any kind other than 0 goes to rsvpEvent, so this form is reached only through kinds 0
         * and 2; the three-argument form ignores kind and always deletes.
         */
        @Override
        public Object invoke(Object first, Object second) {
            if (this.kind == 0) {
                this.viewModel.saveEvent((EventDraft) first, (Function0<Unit>) second);
            } else {
                this.viewModel.rsvpEvent((String) first, (String) second);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object eventId, Object occurrenceStart, Object scope) {
            // The occurrence start arrives boxed and is unboxed to a long; a value that is not a
            // Number throws ClassCastException here.
            this.viewModel.deleteEvent((String) eventId, ((Number) occurrenceStart).longValue(), (String) scope);
            return Unit.INSTANCE;
        }
    }
}
