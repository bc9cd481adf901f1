/*
 * Accepts drag-and-drop payloads for a view. Both methods request drop permissions from the
 * activity, wrap the drag's ClipData in a content builder tagged with source 3, and pass the built
 * payload to ViewCompatCache.receiveContent. API 31 and later use Transform, while older releases
 * fill a LegacyClipContentBuilder's fields directly. Both return true once receiveContent returns.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Maps the drop point to a character offset so the cursor lands where the item was
        // released. The cast below requires the TextView's text to be Spannable.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ClipContentBuilder contentBuilder;
            if (Build.VERSION.SDK_INT >= 31) {
                contentBuilder = new Transform(clipData, 3);
            } else {
                LegacyClipContentBuilder legacyBuilder = new LegacyClipContentBuilder(0);
                contentBuilder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            ViewCompatCache.receiveContent(textView, contentBuilder.build());
            return true;
        } finally {
            // Ends the batch edit even if receiving the content throws, which keeps begin and end
            // paired.
            textView.endBatchEdit();
        }
    }

    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ClipContentBuilder contentBuilder;
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new Transform(clipData, 3);
        } else {
            LegacyClipContentBuilder legacyBuilder = new LegacyClipContentBuilder(0);
            contentBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        ViewCompatCache.receiveContent(view, contentBuilder.build());
        return true;
    }
}
