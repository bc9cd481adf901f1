/*
 * Open-addressing map from int keys to object values, with one control byte per slot packed eight
 * to a long, where a byte below 128 marks a filled slot. containsKey and get share one probe: the
 * hash gives a 7-bit tag and a start slot, and each step tests eight control bytes at once, then
 * checks keys at the matching slots. equals, hashCode and toString walk the control words in order
 * and read keys and values at the same slot index.
 */
package unnamed;

public abstract class ObjectIntMap {
    public long[] control;
    public int[] keys;
    public int size;
    public Object[] values;
    public int capacityMask;

    public final boolean containsKey(int i) {
        // The key is multiplied by a constant and its low half is folded into the high half. The
        // low 7 bits become the tag, and the remaining bits, masked by capacityMask, give the
        // first probe slot.
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i2 = hashCode ^ (hashCode << 16);
        int i3 = i2 & 127;
        int i4 = this.capacityMask;
        int i5 = (i2 >>> 7) & i4;
        int i6 = 0;
        while (true) {
            long[] jArr = this.control;
            int i7 = i5 >> 3;
            int i8 = (i5 & 7) << 3;
            long j = jArr[i7] >>> i8;
            // group of 8 control bytes starting at the probe position
            long j2 = ((jArr[i7 + 1] << (64 - i8)) & ((-(long) i8) >> 63)) | j;
            // Multiplying the tag by the constant copies it into all eight bytes. The XOR zeroes
            // each byte equal to the tag, and the next line sets the high bit of every zero byte.
            long j3 = (i3 * 72340172838076673L) ^ j2;
            long j4 = (~j3) & (j3 - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int i9;
                if (j4 != 0) {
                    // The lowest set bit gives the byte offset, which is added to the probe start
                    // and wrapped. On a key mismatch that bit is cleared and the next candidate is
                    // tried.
                    i9 = ((Long.numberOfTrailingZeros(j4) >> 3) + i5) & i4;
                    if (this.keys[i9] != i) {
                        j4 &= j4 - 1;
                        continue;
                    }
                } else {
                    // no empty slot in this group: probe the next one
                    if ((j2 & ((~j2) << 6) & 0x8080808080808080L) == 0) {
                        // The step grows by 8 each round, so from slot 5 in a 64-slot table the
                        // groups start at 5, 13, 29, 53, then 21.
                        i6 += 8;
                        i5 = (i5 + i6) & i4;
                        break;
                    }
                    // A group that holds an empty slot and no matching key ends the search as
                    // absent.
                    i9 = -1;
                }
                return i9 >= 0;
            }
        }
    }

    public final Object get(int i) {
        int hashCode = Integer.hashCode(i) * (-862048943);
        int i2 = hashCode ^ (hashCode << 16);
        int i3 = i2 & 127;
        int i4 = this.capacityMask;
        int i5 = (i2 >>> 7) & i4;
        int i6 = 0;
        while (true) {
            long[] jArr = this.control;
            int i7 = i5 >> 3;
            int i8 = (i5 & 7) << 3;
            long j = jArr[i7] >>> i8;
            // When i8 is 0, a shift by 64 leaves the word unchanged in Java, so the mask built
            // from -i8 clears it.
            long j2 = ((jArr[i7 + 1] << (64 - i8)) & ((-(long) i8) >> 63)) | j;
            long j3 = (i3 * 72340172838076673L) ^ j2;
            long j4 = (~j3) & (j3 - 72340172838076673L) & 0x8080808080808080L;
            while (true) {
                int i9;
                if (j4 != 0) {
                    i9 = ((Long.numberOfTrailingZeros(j4) >> 3) + i5) & i4;
                    if (this.keys[i9] != i) {
                        j4 &= j4 - 1;
                        continue;
                    }
                } else {
                    if ((j2 & ((~j2) << 6) & 0x8080808080808080L) == 0) {
                        i6 += 8;
                        i5 = (i5 + i6) & i4;
                        break;
                    }
                    i9 = -1;
                }
                if (i9 >= 0) {
                    return this.values[i9];
                }
                // A missing key and a key mapped to null both return null; containsKey tells them
                // apart.
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectIntMap)) {
            return false;
        }
        ObjectIntMap objectIntMap = (ObjectIntMap) obj;
        if (objectIntMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = jArr[i];
            // A word is skipped when every byte has its high bit set and its low bit clear,
            // meaning none of its slots is filled.
            if ((0x8080808080808080L & j & (~(j << 7))) != 0x8080808080808080L) {
                // Words before index length give 8 slots; the word at length gives 7, and that
                // shorter group ends the walk.
                int i2 = 8 - (~(i - length) >>> 31);
                int i3 = 0;
                while (i3 < i2) {
                    if ((255 & j) < 128) {
                        int i4 = iArr[(i << 3) + i3];
                        Object obj2 = objArr[(i << 3) + i3];
                        if (obj2 == null) {
                            // A null value matches only when the other map holds the key and also
                            // maps it to null.
                            if (objectIntMap.get(i4) != null || !objectIntMap.containsKey(i4)) {
                                return false;
                            }
                        } else if (!obj2.equals(objectIntMap.get(i4))) {
                            return false;
                        }
                    }
                    j >>= 8;
                    i3++;
                }
                if (i2 != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length < 0) {
            return 0;
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            long j = jArr[i2];
            if ((0x8080808080808080L & j & (~(j << 7))) != 0x8080808080808080L) {
                int i3 = 8 - (~(i2 - length) >>> 31);
                int i4 = 0;
                while (i4 < i3) {
                    if ((255 & j) < 128) {
                        int i5 = (i2 << 3) + i4;
                        int i6 = iArr[i5];
                        Object obj = objArr[i5];
                        // Each entry adds its value hash XOR its key hash, so the sum ignores slot
                        // order.
                        i += (obj != null ? obj.hashCode() : 0) ^ Integer.hashCode(i6);
                    }
                    j >>= 8;
                    i4++;
                }
                if (i3 != 8) {
                    return i;
                }
            }
            if (i2 == length) {
                return i;
            }
            i2++;
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = jArr[i];
                if ((0x8080808080808080L & j & (~(j << 7))) != 0x8080808080808080L) {
                    int i3 = 8 - (~(i - length) >>> 31);
                    int i4 = 0;
                    while (i4 < i3) {
                        if ((255 & j) < 128) {
                            int i5 = iArr[(i << 3) + i4];
                            Object obj = objArr[(i << 3) + i4];
                            sb.append(i5);
                            sb.append("=");
                            // A value that is this map itself prints as "(this)", so formatting
                            // does not recurse.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            i2++;
                            if (i2 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                        i4++;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
