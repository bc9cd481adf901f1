/*
 * Runs one user action, picked by kind, against an Android context. The actions are opening a
 * meeting link in an external browser, copying a meeting link, or copying recovery words, a
 * package name or a SHA-1 value to the clipboard. Each branch reads only the context and text set
 * at construction, and call returns xc3.a on every path that completes.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class MeetingLinkTask implements Action {
    public final int kind;
    public final Context context;
    public final String text;

    /**
     * The two constructors differ only in parameter order and set the same three fields.
     */
    public MeetingLinkTask(Context context, String text, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    public MeetingLinkTask(String text, Context context, int kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                String link = this.text;
                String meetUrl;
                try {
                    // If building the URL throws, the trimmed raw text is used instead, so the
                    // link check below still runs.
                    meetUrl = MailJson.buildMeetUrl(link);
                } catch (Throwable unused) {
                    meetUrl = StringsKt.trim(link).toString();
                }
                List list = MailJson.defaultFolders;
                // Locale.ROOT keeps the lowercasing independent of the device language before the
                // host checks.
                String lowerCase = StringsKt.trim(link).toString().toLowerCase(Locale.ROOT);
                if ((StringsKt.startsWith(lowerCase, "https://", false) && (StringsKt.contains(lowerCase, "teams.microsoft.com", false) || StringsKt.contains(lowerCase, "teams.live.com", false) || StringsKt.contains(lowerCase, "meet.google.com", false) || StringsKt.contains(lowerCase, "zoom.us", false))) || MailJson.isMeetLink(link) || MailJson.isMeetLink(meetUrl)) {
                    try {
                        BrowserLauncher.openInExternalBrowser(this.context, meetUrl);
                    } catch (Throwable unused) {
                        // Clipboard failures are swallowed so the toast below is still shown.
                        try {
                            ClipboardManager clipboardManager = this.context.getSystemService(ClipboardManager.class);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("Nimbra meeting", meetUrl));
                            }
                        } catch (Throwable unused2) {
                        }
                        Toast.makeText(this.context, "Could not open a browser for the meeting. Link copied — paste it in Chrome.", 1).show();
                    }
                } else {
                    Toast.makeText(this.context, "This meeting link is incomplete. Edit the event, keep “Nimbra video meeting” on, and Save.", 1).show();
                }
                break;
            }
            case 1: {
                // Unlike kind 0, a failure in buildMeetUrl here is not caught and reaches the
                // caller.
                String meetUrl = MailJson.buildMeetUrl(this.text);
                ClipboardManager clipboardManager = this.context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Nimbra meeting", meetUrl));
                }
                Toast.makeText(this.context, "Meeting link copied", 0).show();
                break;
            }
            case 2: {
                ClipboardManager clipboardManager = this.context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    // Recovery words are copied exactly as given, with no toast.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Nimbra Mail recovery words", this.text));
                }
                break;
            }
            case 3:
                MailboxKt.copyToClipboard(this.context, "Package name", this.text);
                break;
            // Any kind other than 0 through 3 copies the text labelled as SHA-1.
            default:
                MailboxKt.copyToClipboard(this.context, "SHA-1", this.text);
                break;
        }
        return xc3.a;
    }
}
