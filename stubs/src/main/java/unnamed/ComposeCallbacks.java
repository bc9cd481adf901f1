package unnamed;

/** Stands in for kotlin.jvm.functions.Function5 under the alias ComposeCallbacks (the compose screen's five-argument callback). */
public interface ComposeCallbacks extends kotlin.jvm.functions.Function5 {
}
