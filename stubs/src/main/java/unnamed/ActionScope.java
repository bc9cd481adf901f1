package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's text context-menu scope: the labels of the items the floating toolbar offers. */
public final class ActionScope {
    public final List<String> items = new ArrayList<>();
}
