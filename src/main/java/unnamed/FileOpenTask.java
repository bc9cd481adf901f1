/*
 * Runnable that acts on a file path or a message string, chosen by kind. Kind 0 tries a secure
 * open, then an external browser, then shows an error toast. Any other kind toasts the path text
 * itself.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class FileOpenTask implements Runnable {
    public final int kind;
    public final Context context;
    public final String path;

    public FileOpenTask(Context context, String path, int classId) {
        this.kind = classId;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String path = this.path;
                try {
                    SecureAttachments.openAttachment(context, path);
                    return;
                } catch (Exception e) {
                    // The browser fallback runs only after the secure open throws.
                    try {
                        BrowserLauncher.openInExternalBrowser(context, path);
                        return;
                    } catch (Exception fallbackError) {
                        // The toast shows the first failure's message, not the browser's, and uses
                        // fixed text when that message is null.
                        SecureAttachments.showToast(context, e.getMessage() == null ? "Could not open secure file." : e.getMessage());
                        return;
                    }
                }
            default:
                String str2 = this.path;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, str2, 0).show();
                return;
        }
    }
}
