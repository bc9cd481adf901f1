/*
 * Gives the Robolectric tests a phone-like harness: account JSON built as onboarding builds it, a
 * reset of the app's static singletons between tests, and helpers that drive MainActivity's
 * Compose screens by text, icon description or node. The reading and tapping helpers first idle
 * the main looper and lay every host out through texts(), so what they see reflects queued work.
 * hosts() puts the screen before its open dialogs, and tap and type walk that list backwards so
 * the topmost window wins. start records each screen for close() to dispose, and the secure-file
 * helpers seal content into a QEYETF2 container held by StandInServer.
 */
package unnamed;

import org.json.JSONObject;

/** A phone for tests: accounts as onboarding makes them, and a fresh process between tests. */
public final class TestPhone {
    private TestPhone() {
    }

    /** The account qm2_LOCAL at LOCAL@DOMAIN with its own mailbox id and keys; not yet registered anywhere. */
    public static JSONObject account(String local, String displayName, String domain) throws Exception {
        // The local part serves as the qm2_ account id and the address's left side; each call
        // makes a new mailbox id (qmb_ plus 24 random characters) and new keys.
        return new JSONObject().put("v", 2).put("accountId", "qm2_" + local).put("address", local + "@" + domain)
                .put("displayName", displayName).put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24))
                .put("crypto", SecureMailCrypto.generateKeys());
    }

    /**
     * A fresh process: Robolectric keeps static fields between tests, so the app's singletons would
     * carry another test's account and application into the next. Work the last test left running
     * (its sync threads, its screens' loads) is stopped or waited out, since it would build them again;
     * the account store is then this test's, so work still finishing cannot rebuild it on the last test's data.
     */
    public static void freshProcess() {
        // The last test's manager has its executor and database threads interrupted so they stop
        // rebuilding singletons.
        MailSyncManager old = MailSyncManager.instance;
        if (old != null) {
            old.executor.shutdownNow();
            old.db.shutdownNow();
        }
        // Clears the statics every 50 ms until three rounds in a row found them already null, so
        // no leftover thread recreated one; after 100 rounds, about 5 s, it stops either way.
        // Example: a worker setting MailSyncManager.instance in round 2 resets quiet to 0, so
        // three more clean rounds must follow.
        for (int quiet = 0, tries = 0; quiet < 3 && tries < 100; tries++) {
            // clean is judged before this round's clearing, so it tells whether anything came back
            // since the last round.
            boolean clean = MailSyncManager.instance == null && AccountStore.instance == null && MailDatabase.instance == null
                    && MailDatabase.instances.isEmpty() && DirectFileTransfer.instance == null;
            MailSyncManager.instance = null;
            AccountStore.instance = null;
            MailDatabase.instance = null;
            MailDatabase.instances.clear();
            DirectFileTransfer.instance = null;
            quiet = clean ? quiet + 1 : 0;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the test with an error instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Installed only after the loop, so the new store belongs to this test's application.
        AccountStore.instance = new AccountStore(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Waits up to 20 s for the condition, running what the main thread has queued meanwhile. */
    public static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Each round idles the main looper, checks, then sleeps 50 ms, for up to 20 s.
        long end = System.currentTimeMillis() + 20_000;
        do {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // One last check after the deadline, without idling first; it fails with timed out.
        org.junit.Assert.assertTrue("timed out", condition.call());
    }

    /**
     * Static, so it spans tests until close() clears it.
     */
    private static final java.util.List<ComposeContentView> shown = new java.util.ArrayList<>();

    /** MainActivity started as the launcher (or the given intent) starts it: its Compose content. */
    public static ComposeContentView start(android.content.Intent intent) {
        // A null intent gives Robolectric's default launch intent; setup takes the activity
        // through create, start and resume.
        com.ixvevio.mail.MainActivity activity = org.robolectric.Robolectric.buildActivity(com.ixvevio.mail.MainActivity.class, intent).setup().get();
        // Runs the first composition's queued work before the content view is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ComposeContentView view = (ComposeContentView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shown.add(view);
        return view;
    }

    /**
     * Ends the screens start() composed, with their dialogs: the recomposer keeps compositions across tests, and
     * a state the test's work changes afterwards would recompose them on the next test's main thread.
     */
    public static void close() {
        // Each recorded screen's host and its open dialogs' hosts are disposed.
        for (ComposeContentView view : shown) {
            for (AbstractComposeHost host : hosts(view)) {
                host.disposeComposition();
            }
        }
        // Cleared so a later close() doesn't dispose the same views again.
        shown.clear();
    }

    /** The texts on screen once the main thread's work has run: the screen's, then its open dialogs'. */
    public static java.util.List<String> texts(ComposeContentView view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (AbstractComposeHost host : hosts(view)) {
            // Each host is laid out at 480 by 2400 before its texts are read; the screen's texts
            // come first, then each dialog's.
            host.layoutNow(480, 2400);
            texts.addAll(host.getTexts());
        }
        return texts;
    }

    /** The screen's compose host, then those of the dialog windows open over it. */
    private static java.util.List<AbstractComposeHost> hosts(ComposeContentView view) {
        java.util.List<AbstractComposeHost> hosts = new java.util.ArrayList<>(java.util.List.of(view));
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown but have since been dismissed are skipped, as are those
            // whose content isn't a Compose host.
            android.view.View content = dialog.isShowing() ? ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) : null;
            if (content instanceof AbstractComposeHost) {
                hosts.add((AbstractComposeHost) content);
            }
        }
        return hosts;
    }

    /** Taps the text in the topmost window showing it. */
    public static void tap(ComposeContentView view, String text) {
        // Reading texts first idles and lays out every host, and the list serves as the failure
        // message.
        java.util.List<String> texts = texts(view);
        java.util.List<AbstractComposeHost> hosts = hosts(view);
        boolean tapped = false;
        // From the last host, the most recent dialog, back to the screen, stopping at the first
        // click that lands.
        for (int i = hosts.size() - 1; i >= 0 && !tapped; i--) {
            tapped = hosts.get(i).clickText(text);
        }
        org.junit.Assert.assertTrue(text + " in " + texts, tapped);
        // Runs what the tap queued, so callers see its effect.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types into the focused text field of the topmost window having one. */
    public static boolean type(ComposeContentView view, String text) {
        java.util.List<AbstractComposeHost> hosts = hosts(view);
        for (int i = hosts.size() - 1; i >= 0; i--) {
            // Returns false when no host has a focused field, leaving the assertion to the caller.
            if (hosts.get(i).typeText(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the icon with this description. */
    public static void tapIcon(ComposeContentView view, String description) {
        texts(view);
        // Only the screen's tree is searched, not dialogs.
        LayoutNode node = icon(view.getRootNode(), description);
        org.junit.Assert.assertNotNull(description + " in " + texts(view), node);
        int[] p = node.positionInRoot();
        // Taps the node's center: a 48 by 48 icon at (100, 200) is tapped at (124, 224).
        org.junit.Assert.assertTrue(view.tapAt(p[0] + node.width / 2f, p[1] + node.height / 2f));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the node: the innermost clickable of it and its ancestors takes the tap (as for one scrolled out of the window). */
    public static void tapNode(ComposeContentView view, LayoutNode node) {
        play(view, node, (e, n) -> e.onTap(n, 0f, 0f));
    }

    /** Pulls the list showing this text down (pull to refresh). */
    public static void pull(ComposeContentView view, String text) {
        // A drag of 800 straight down from the node showing the text.
        play(view, view.findNodeWithText(text), (e, n) -> e.onDrag(n, 0f, 800f));
    }

    /** Swipes the row showing this text across, start to end. */
    public static void swipe(ComposeContentView view, String text) {
        // A horizontal drag of 480, the width texts() lays the screen out at.
        play(view, view.findNodeWithText(text), (e, n) -> e.onDrag(n, 480f, 0f));
    }

    private static void play(ComposeContentView view, LayoutNode node, java.util.function.BiPredicate<PointerElement, LayoutNode> gesture) {
        texts(view);
        // gesture returns false when no node on the path takes it, which fails with the node in
        // the message.
        org.junit.Assert.assertTrue("Nothing takes the gesture on " + node, AbstractComposeHost.gesture(node, gesture));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The nodes under node showing exactly this text, in tree order. */
    public static java.util.List<LayoutNode> nodes(LayoutNode node, String text, java.util.List<LayoutNode> out) {
        // Whole-string match on text content only; children are searched whether or not this node
        // matched.
        if (node.content instanceof TextContent && ((TextContent) node.content).text.toString().equals(text)) {
            out.add(node);
        }
        // Pre-order, so results follow tree order and callers can index them, as with the second
        // Save.
        for (LayoutNode child : node.getChildren()) {
            nodes(child, text, out);
        }
        return out;
    }

    private static LayoutNode icon(LayoutNode node, String description) {
        // Pre-order, depth first; the first icon with exactly this description wins, or null if
        // there is none.
        if (node.content instanceof IconContent && description.equals(((IconContent) node.content).description())) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode hit = icon(child, description);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Runs the app until the text shows (or is gone), at most 30 s; the texts then on screen. */
    public static java.util.List<String> waitFor(ComposeContentView view, String text, boolean shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        java.util.List<String> texts = texts(view);
        // Each round re-reads the texts, which idles the looper, every 50 ms for up to 30 s.
        while (texts.contains(text) != shown && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            texts = texts(view);
        }
        // Fails with the last texts as message if time ran out; otherwise returns them for further
        // checks.
        org.junit.Assert.assertEquals(texts.toString(), shown, texts.contains(text));
        return texts;
    }

    /** Also forgets the file store and FileProvider's cached roots, which point at another test's data folder. */
    public static void freshFiles() throws Exception {
        LocalStore.instance = null;
        // FileProvider keeps its path roots in the private static map sCache, reached by
        // reflection; if that field isn't there, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    private static String b64url(byte[] bytes) {
        // URL-safe alphabet without padding or line breaks: 16 bytes become 22 characters, not 24.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
    }

    private static byte[] gcm(byte[] key, byte[] iv, byte[] aad, byte[] plain) throws Exception {
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        // GCM with a 128-bit tag; the key's length selects the AES variant.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.GCMParameterSpec(128, iv));
        if (aad != null) cipher.updateAAD(aad);
        // Returns the ciphertext followed by the 16-byte tag, so the output is 16 bytes longer
        // than plain.
        return cipher.doFinal(plain);
    }

    /**
     * A secure file as the file page makes one: content sealed into a QEYETF2 container served as a relay blob;
     * returns the file-page link carrying linkKey (flipByte changes a byte of the sealed content).
     */
    public static String secureFile(String name, byte[] content, byte[] key, byte[] linkKey, long expiresAt, boolean flipByte) throws Exception {
        String source = "https://files.relay.example/mail/v1/file-request/blob/qfd_" + SecureMailCrypto.randomId(24);
        // The blob is sealed with key while the link carries linkKey; the caller decides whether
        // the two match.
        stubs.server.StandInServer.putBlob(source, seal(name, content, key, expiresAt, flipByte));
        JSONObject payload = new JSONObject().put("v", 2).put("source", source).put("key", b64url(linkKey)).put("name", name)
                .put("type", "text/plain").put("size", content.length).put("sha256", SecureAttachments.sha256Hex(content)).put("expiresAt", expiresAt);
        // The payload travels in the fragment as base64url JSON repeating the header's name, size,
        // SHA-256 and expiry.
        return "https://vaultmail.example/file#" + b64url(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The sender's upload through a file request page (requestLink, whose fragment is the key): the file sealed as
     * the page seals it and put to the request's blob with what the page reports of it; the HTTP status.
     */
    public static int upload(String requestLink, String name, byte[] content) throws Exception {
        long expiresAt = System.currentTimeMillis() + 86_400_000L;
        // The id runs from after the last slash to the #: for .../abc#KEY it is abc; a link
        // without # throws here.
        String id = requestLink.substring(requestLink.lastIndexOf('/') + 1, requestLink.indexOf('#'));
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL("https://files.relay.example/mail/v1/file-request/blob/" + id
                + "?name=" + java.net.URLEncoder.encode(name, "UTF-8") + "&type=text/plain&size=" + content.length + "&sha256=" + SecureAttachments.sha256Hex(content) + "&expiresAt=" + expiresAt).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (java.io.OutputStream body = put.getOutputStream()) {
            // The link's fragment, decoded, is the key the content is sealed with.
            body.write(seal(name, content, SecureAttachments.decodeBase64Url(requestLink.substring(requestLink.indexOf('#') + 1)), expiresAt, false));
        }
        // The status is returned unchecked, so tests can assert on rejections.
        return put.getResponseCode();
    }

    /** content sealed into a QEYETF2 container, as the file page seals it (flipByte changes a byte of the sealed content). */
    private static byte[] seal(String name, byte[] content, byte[] key, long expiresAt, boolean flipByte) throws Exception {
        String sha = SecureAttachments.sha256Hex(content);
        // Separate random 12-byte nonces for header and content.
        byte[] contentIv = new byte[12];
        byte[] headerIv = new byte[12];
        SecureMailCrypto.random.nextBytes(contentIv);
        SecureMailCrypto.random.nextBytes(headerIv);
        // contentIv is inside the sealed header, so the header must be decrypted before the
        // content can be.
        JSONObject header = new JSONObject().put("v", 2).put("cipher", "AES-256-GCM").put("name", name).put("type", "text/plain")
                .put("size", content.length).put("sha256", sha).put("expiresAt", expiresAt).put("contentIv", b64url(contentIv));
        // Only the header is bound to this fixed label as associated data; the content has none.
        byte[] sealedHeader = gcm(key, headerIv, "ixvevio-file-header-v2".getBytes(java.nio.charset.StandardCharsets.UTF_8),
                header.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        byte[] body = gcm(key, contentIv, null, content);
        // Flipping one bit of the content ciphertext makes its GCM tag check fail on opening;
        // index 3 exists even for empty content, because the tag alone is 16 bytes.
        if (flipByte) body[3] ^= 1;
        // 8-byte magic, 12-byte header nonce, 4-byte header length, sealed header and sealed body;
        // for 5 bytes of content the body is 21 bytes.
        java.nio.ByteBuffer container = java.nio.ByteBuffer.allocate(8 + 12 + 4 + sealedHeader.length + body.length);
        // putInt writes the length big-endian, ByteBuffer's default order.
        container.put("QEYETF2\n".getBytes(java.nio.charset.StandardCharsets.UTF_8)).put(headerIv).putInt(sealedHeader.length).put(sealedHeader).put(body);
        return container.array();
    }
}
