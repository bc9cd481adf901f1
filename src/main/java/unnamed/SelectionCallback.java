/*
 * Drag-handle callbacks that move a collapsed selection in a MailLabel host. onStart anchors the
 * drag at the handle's global position. onDrag accumulates deltas into a cursor offset and reports
 * selections that changed. onStop and onUp both clear the handle and the drag position.
 */
package unnamed;

public final class SelectionCallback implements MailFolder {
   public final MailLabel host;

   public SelectionCallback(MailLabel host) {
      this.host = host;
   }

   @Override
   public void onStart(long position, DragSource source) {
      MailLabel host = this.host;
      long start = PositionUtils.adjust(host.getHandleOffset(true));
      LabelState state = host.state;
      // With no state or layout the drag is not started, and dragStart and dragTotal keep their
      // earlier values.
      if (state != null) {
         ScaledRangeMapper layout = state.getLayout();
         if (layout != null) {
            long dragStart = layout.toGlobalPoint(start);
            host.dragStart = dragStart;
            host.updateDragPosition(new DriveRestoreResult(dragStart));
            host.dragTotal = 0L;
            host.updateHandle(HandleType.Cursor);
            host.updateToolbar(false);
         }
      }
   }

   @Override
   public void onStop() {
      MailLabel host = this.host;
      host.updateHandle(null);
      host.updateDragPosition(null);
   }

   @Override
   public void onUp() {
      MailLabel host = this.host;
      host.updateHandle(null);
      host.updateDragPosition(null);
   }

   @Override
   public void onDown() {
   }

   @Override
   public void onDrag(long delta) {
      MailLabel host = this.host;
      // dragTotal grows even while no layout is available, so deltas received then still count on
      // later calls.
      host.dragTotal = DriveRestoreResult.add(host.dragTotal, delta);
      LabelState state = host.state;
      if (state != null) {
         ScaledRangeMapper layout = state.getLayout();
         if (layout != null) {
            // The position is dragStart plus the running total: from a start s, after deltas a and
            // b it is s+a+b.
            host.updateDragPosition(new DriveRestoreResult(DriveRestoreResult.add(host.dragStart, host.dragTotal)));
            OffsetMapping mapping = host.offsetMapping;
            DriveRestoreResult position = host.getDragPosition();
            int offset = mapping.toOriginal(layout.indexOf(position.value, true));
            // Start and end are the same offset, so the selection is a cursor; offset 5 gives the
            // range 5 to 5.
            long range = RangeUtils.pack(offset, offset);
            if (!TextRange.same(range, host.currentValue().selection)) {
               state = host.state;
               // Feedback fires only when state is missing or its input state is true, but the
               // value change below is reported either way.
               if (state == null || (Boolean)state.inputState.getValue()) {
                  FeedbackProvider feedback = host.feedback;
                  if (feedback != null) {
                     ((ViewFeedbackProvider)feedback).perform(9);
                  }
               }

               host.onValueChange.invoke(MailLabel.copyWithSelection(host.currentValue().text, range));
               host.lastSelection = new TextRange(range);
            }
         }
      }

   }

   @Override
   public void onCancel() {
   }
}
