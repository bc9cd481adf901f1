/*
 * Turns an attachment id into its bytes. invoke asks the view model's MailSyncController for the
 * link, picks a stream source by the link's scheme, and copies that stream into a byte array,
 * which becomes the result.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads an attachment's bytes on the IO dispatcher (ReceiverFunction's loadChatAttachmentBytes):
 * the controller's link for the attachment id, read through the content resolver for a local
 * (content: or file:) link and over the network otherwise. null when no link is known.
 */
public final class AttachmentLoadTask implements Function2 {
    public final MailboxViewModel viewModel;
    public final String attachmentId;
    public final int kind;

    public AttachmentLoadTask(MailboxViewModel viewModel, String attachmentId, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.attachmentId = attachmentId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MailSyncController controller = viewModel.mailClient;
        // An id with no known link ends here with a null result rather than an exception.
        String url = controller.getAttachmentUrl(attachmentId);
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Only the content and file schemes go through the content resolver; every other link is
        // opened with URL.openStream. The try-with-resources closes the stream on every path.
        try (InputStream in = "content".equals(uri.getScheme()) || "file".equals(uri.getScheme())
                ? controller.context.getContentResolver().openInputStream(uri) : new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            // A malformed URL and an I/O error alike come out as one IllegalStateException that
            // carries the cause.
            throw new IllegalStateException("Could not load the attachment.", e);
        }
    }
}
