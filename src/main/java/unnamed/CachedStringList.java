/*
 * Keeps a list of strings whose elements may be stored as String, ByteChunk or raw byte[] and
 * turns them into Strings on access. get decodes UTF-8 bytes and writes the decoded String back in
 * place when the bytes are valid UTF-8, so later reads return it directly. Every mutating method
 * calls ensureMutable first, and all but set bump modCount afterwards. Bulk adds from another
 * LazyStringSource copy its underlying elements, so byte elements move across without being
 * decoded.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class CachedStringList extends ProtoListBase implements RandomAccess, LazyStringSource {
    /**
     * The no-argument constructor uses the shared empty list here; the other constructors use an
     * ArrayList.
     */
    public final List list;

    static {
        // Builds one instance when the class loads and keeps no reference to it.
        new CachedStringList();
    }

    /**
     * Passes false to the base constructor, unlike the other two, and wraps
     * Collections.EMPTY_LIST, so adding elements to this instance cannot succeed.
     */
    public CachedStringList() {
        super(false);
        this.list = Collections.EMPTY_LIST;
    }

    public CachedStringList(int i) {
        super(true);
        ArrayList arrayList = new ArrayList<>(i);
        this.list = arrayList;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the current end by passing size() as the insert index.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final GrowableList copyWithCapacity(int i) {
        List list = this.list;
        // The capacity must be at least the current size. With 3 elements, 10 yields a new list
        // holding those 3 through the mutable constructor, while 2 throws
        // IllegalArgumentException.
        if (i >= list.size()) {
            ArrayList arrayList = new ArrayList<>(i);
            arrayList.addAll(list);
            return new CachedStringList(arrayList);
        }
        throw new IllegalArgumentException();
        return null;
    }

    /**
     * Takes the given ArrayList as its store without copying it.
     */
    public CachedStringList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before ensureMutable, so a non-String argument fails with
        // ClassCastException even when ensureMutable would reject the call.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Another lazy list hands over its raw elements, so byte entries are copied as they are
        // instead of being decoded.
        if (collection instanceof LazyStringSource) {
            collection = ((LazyStringSource) collection).underlyingElements();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final LazyStringSource unmodifiableView() {
        if (isMutable) {
            return new UnmodifiableStringView(this);
        }
        return this;
    }

    @Override
    public final List underlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final String get(int i) {
        List list = this.list;
        Object obj = list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // A ByteChunk is decoded from its first size() bytes as UTF-8, and a zero-size chunk gives
        // the empty string.
        if (obj instanceof ByteChunk) {
            ByteChunk byteChunk = (ByteChunk) obj;
            Charset charset = TextEncoding.UTF8;
            String text = "";
            if (byteChunk.size() != 0) {
                text = new String(byteChunk.bytes, 0, byteChunk.size(), charset);
            }
            byte[] bytes = byteChunk.bytes;
            int size = byteChunk.size();
            Utf8Support.INSTANCE.getClass();
            // Only valid UTF-8 is cached in place. Invalid bytes stay stored and are decoded again
            // on each call, with the decoder's replacement characters in the returned text.
            if (Utf8Validator.isValidUtf8(0, size, bytes)) {
                list.set(i, text);
            }
            return text;
        }
        // Any element that is neither String nor ByteChunk must be a byte[]; other types fail the
        // cast.
        byte[] raw = (byte[]) obj;
        String rawText = new String(raw, TextEncoding.UTF8);
        Utf8Validator utf8 = Utf8Support.INSTANCE;
        int length = raw.length;
        utf8.getClass();
        if (Utf8Validator.isValidUtf8(0, length, raw)) {
            list.set(i, rawText);
        }
        return rawText;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is returned as a String, and byte forms are decoded without being
        // stored anywhere.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteChunk) {
            ByteChunk byteChunk = (ByteChunk) remove;
            Charset charset = TextEncoding.UTF8;
            if (byteChunk.size() == 0) {
                return "";
            }
            return new String(byteChunk.bytes, 0, byteChunk.size(), charset);
        }
        return new String((byte[]) remove, TextEncoding.UTF8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replacing an element is not a structural change, so modCount stays as it is. The old
        // element is returned decoded in the same way as in remove.
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteChunk) {
            ByteChunk byteChunk = (ByteChunk) previous;
            Charset charset = TextEncoding.UTF8;
            if (byteChunk.size() == 0) {
                return "";
            }
            return new String(byteChunk.bytes, 0, byteChunk.size(), charset);
        }
        return new String((byte[]) previous, TextEncoding.UTF8);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
