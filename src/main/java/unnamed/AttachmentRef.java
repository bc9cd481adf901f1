/*
 * Immutable value describing one attachment: two ids, file name, MIME type, size, hash, mode,
 * state and an int progress. isImage classifies it from the MIME type and falls back to the file
 * extension. equals, hashCode and toString all cover the same nine fields, so two refs that differ
 * only in progress or state are unequal.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class AttachmentRef {
    public final String attachmentId;
    public final String transferId;
    public final String name;
    public final String type;
    public final long size;
    public final String hash;
    public final String mode;
    public final String state;
    public final int progress;

    public AttachmentRef(
            String id,
            String transferId,
            String name,
            String type,
            long size,
            String hash,
            String mode,
            String state,
            int progress) {
        this.attachmentId = id;
        this.transferId = transferId;
        this.name = name;
        this.type = type;
        this.size = size;
        this.hash = hash;
        this.mode = mode;
        this.state = state;
        this.progress = progress;
    }

    /**
     * Returns true for any image/ MIME type unless it contains svg, with case ignored. For
     * example, type image/PNG gives true, while image/svg+xml with name logo.svg gives false
     * because .svg is not in the extension list.
     */
    public final boolean isImage() {
        List defaultFolders = MailJson.defaultFolders;
        String typeLc =
                type.toLowerCase(Locale.ROOT);

        boolean isImageType = StringsKt.startsWith(typeLc, "image/", false)
                && !StringsKt.contains(typeLc, "svg", false);

        if (isImageType) {
            return true;
        }

        // fall back to the file extension when the MIME type is not a raster image
        String nameLc = name.toLowerCase(Locale.ROOT);
        // Suffix check on the lowercased name, so photo.JPG under type application/octet-stream
        // still counts as an image.
        return nameLc.endsWith(".jpg") || nameLc.endsWith(".jpeg") || nameLc.endsWith(".png") ||
                nameLc.endsWith(".gif") || nameLc.endsWith(".webp") || nameLc.endsWith(".bmp") ||
                nameLc.endsWith(".avif") || nameLc.endsWith(".heic") || nameLc.endsWith(".heif");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentRef)) {
            return false;
        }
        AttachmentRef that = (AttachmentRef) obj;
        // Compares every field by calling equals on this object's values, so those reference
        // fields are expected to be non-null.
        return attachmentId.equals(that.attachmentId)
                && transferId.equals(that.transferId)
                && name.equals(that.name)
                && type.equals(that.type)
                && size == that.size
                && hash.equals(that.hash)
                && mode.equals(that.mode)
                && state.equals(that.state)
                && progress == that.progress;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields in the same order as equals with multiplier 31, so equal refs
        // always hash equally.
        int result = attachmentId.hashCode();
        result = (result * 31) + transferId.hashCode();
        result = (result * 31) + name.hashCode();
        result = (result * 31) + type.hashCode();
        result = (result * 31) + Long.hashCode(size);
        result = (result * 31) + hash.hashCode();
        result = (result * 31) + mode.hashCode();
        result = (result * 31) + state.hashCode();
        result = (result * 31) + Integer.hashCode(progress);
        return result;
    }

    @Override
    public final String toString() {
        return "MailChatAttachment(id=" + attachmentId + ", transferId=" + transferId +
                ", name=" + name + ", type=" + type +
                ", size=" + size + ", hash=" + hash +
                ", mode=" + mode + ", state=" + state +
                ", progress=" + progress + ")";
    }
}
