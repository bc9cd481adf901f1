// Stand-in for AndroidX core's androidx.core.app.Person (renamed Person): built into the platform
// android.app.Person.
package unnamed;

import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

public final class Person {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    /**
     * Unlike AndroidX's toAndroidPerson, which takes no argument, this one needs a Context to
     * convert the icon.
     */
    public android.app.Person toAndroidPerson(Context context) {
        return new android.app.Person.Builder()
                .setName(name)
                .setIcon(icon == null ? null : icon.toIcon(context))
                .setUri(uri)
                .setKey(key)
                .setBot(bot)
                .setImportant(important)
                .build();
    }
}
