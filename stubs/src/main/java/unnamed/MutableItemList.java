package unnamed;

import java.util.ArrayList;

/** Stands in for kotlin.collections.builders.ListBuilder (renamed MutableItemList): a list filled, then built. */
public class MutableItemList extends ArrayList {
}
