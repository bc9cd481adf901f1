/*
 * The single ComposableLambda is created once when the class loads and is shared by every use; the
 * private constructor means no instance is ever made.
 */
package unnamed;

/**
 * TextFormatUtils' fixed content lambdas (its ComposableSingletons): c is the link dialog's title,
 * the label of the toolbar button that opens it.
 */
public final class tq3 {
    public static final ComposableLambda c = new ComposableLambda(new TextLabel("Link"), false, -1126512418);

    private tq3() {
    }
}
