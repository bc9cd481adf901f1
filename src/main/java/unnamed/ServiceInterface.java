/*
 * Declares an interface extending Android's IInterface that adds no members.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
