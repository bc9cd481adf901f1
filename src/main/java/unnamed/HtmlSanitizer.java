/*
 * Sanitizes HTML fragments by working on parsed trees: each entry point parses its input with
 * parseHtml into the body of a fresh document. stripUnsafeChars visits every element under body,
 * removing those in dropTags, unwrapping those outside allowedTags and rebuilding the attributes
 * and style of the rest from the allow-lists and URL and CSS checks. sanitizeAndAppend prunes
 * selected nodes, runs the remaining body through stripUnsafeChars and can append separately
 * cleaned content closed by a div; isEmptyHtml, containsBlockTag and extractText only inspect a
 * fragment.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import unnamed.jsoup.Result;
import unnamed.jsoup.Selector;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HtmlSanitizer {

    /**
     * Tags kept in place by stripUnsafeChars with filtered attributes; a tag in neither this set
     * nor dropTags is unwrapped, so its children survive.
     */
    public static final Set allowedTags = SetUtils.setOf(new String[]{
            "", "",
            "", "", "", "", "", "",
            "", "",
            "", "",
            "", "", "",
            "", "", "", "",
            "", "", "", "",
            "", "",
            "", "",
            "", "", "", "",
            "", "", "", "", "", "", "", ""
    });

    /**
     * These elements are removed with their whole subtree, so script or style bodies never survive
     * as text; this check runs before the allowedTags check.
     */
    public static final Set dropTags = SetUtils.setOf(new String[]{
            "script", "style", "iframe", "object", "embed", "link", "meta", "base",
            "form", "input", "button", "textarea", "select",
            "svg", "math", "video", "audio", "source", "track", "canvas"
    });

    /**
     * Attribute allow-list per tag name; a tag with no entry loses all its attributes except those
     * stripUnsafeChars sets afterwards.
     */
    public static final Map allowedAttributes = MapUtils.fromRules(new TagRule[]{
            new TagRule("", CollectionsKt.listOf("href")),
            new TagRule("img", CollectionsKt.listOf(new String[]{"src", "", "width", "height"})),
            new TagRule("table", CollectionsKt.listOf(new String[]{"width", "align", "border", "cellpadding", "cellspacing", "bgcolor", "role"})),
            new TagRule("", CollectionsKt.listOf(new String[]{"colspan", "rowspan", "width", "height", "align", "valign", "bgcolor"})),
            new TagRule("", CollectionsKt.listOf(new String[]{"colspan", "rowspan", "width", "height", "align", "valign", "bgcolor"})),
            new TagRule("", CollectionsKt.listOf(new String[]{"align", "valign", "bgcolor"})),
            new TagRule("div", CollectionsKt.listOf(new String[]{"align", ""})),
            new TagRule("", CollectionsKt.listOf("align")),
            new TagRule("col", CollectionsKt.listOf(new String[]{"width", "span"})),
            new TagRule("colgroup", CollectionsKt.listOf("span"))
    });

    /**
     * The \b stops prefix matches, so "<bold>" does not count as markup while "<b>" and "</div>"
     * do.
     */
    public static final PatternHolder blockTagPattern = new PatternHolder("</?(p|br|div|span|b|strong|em|i|u|s|ul|ol|li|blockquote|h[1-6]|a|pre|code|table|img|hr)\\b", 0);

    /**
     * Any match in a CSS property name or value drops that whole declaration.
     */
    public static final PatternHolder unsafePattern = new PatternHolder("url\\s*\\(|expression|javascript|@import", Pattern.CASE_INSENSITIVE);

    /**
     * Exact names only; padding, margin and per-side border names are also admitted by prefix
     * checks in stripUnsafeChars.
     */
    public static final Set allowedCssProperties = SetUtils.setOf(new String[]{
            "color", "background-color",
            "width", "max-width", "min-width", "height", "max-height",
            "text-align", "font-size", "font-weight", "font-style", "font-family",
            "line-height",
            "border", "border-collapse", "border-spacing",
            "border-color", "border-width", "border-style",
            "vertical-align", "white-space",
            "display", "letter-spacing",
            "padding", "margin"
    });

    public static final Set allowedDisplayValues = SetUtils.setOf(new String[]{
            "block", "inline", "inline-block", "none", "table", "table-row", "table-cell"
    });

    /**
     * Only when forBlockMessage is set and the trimmed appendText is non-empty is cleaned appended
     * content added after the sanitized message, closed by </div>; a null or blank message
     * contributes an empty string.
     */
    public static final String sanitizeAndAppend(String htmlMessage, String appendText, boolean forBlockMessage) {

        String sanitizedHtml = "";
        String appendedContent = "";

        if (htmlMessage != null && !StringsKt.isBlank(htmlMessage)) {
            HtmlDocument doc = parseHtml(htmlMessage);
            for (Object o : CollectionsKt.toList(Selector.select("", doc))) {
                Result firstTextNode = (ListHolder) o;

                // Blank text siblings after the match are removed one by one; the walk stops at
                // visible text or at any element.
                Result n = firstTextNode.nextSibling();
                while (n != null && Intrinsics.areEqual(n.nodeName(), "#text")) {
                    String text = n.toString();
                    if (!StringsKt.isBlank(text)) break;
                    Result next = n.nextSibling();
                    n.remove();
                    n = next;
                }

                // An element found there is removed if its tag name matches, and then the element
                // right after it too when that one passes the second check.
                if (n instanceof ListHolder) {
                    ListHolder pNode = (ListHolder) n;
                    if (Intrinsics.areEqual(pNode.tag.name, "")) {
                        Result after = pNode.nextSibling();
                        pNode.remove();
                        if (after instanceof ListHolder) {
                            ListHolder brNode = (ListHolder) after;
                            if (Intrinsics.areEqual(brNode.tag.name, "")) {
                                brNode.remove();
                            }
                        }
                    }
                }

                // The match is removed last because the sibling walk navigates from its position
                // in the tree.
                firstTextNode.remove();
            }
            // The pruned body is serialized and reparsed by stripUnsafeChars, which applies the
            // tag, attribute and style filters.
            sanitizedHtml = stripUnsafeChars(doc.body().html());
        }

        String apiText = appendText != null ? StringsKt.trim(appendText).toString() : null;
        if (apiText != null) {
            appendedContent = apiText;
        }

        if (forBlockMessage && appendedContent.length() != 0) {
            String cleanAppended;
            // Text that already holds a listed tag is filtered as markup; otherwise
            // stripUnsafeCharsHelper first rewrites its special characters and wraps it.
            if (containsBlockTag(appendedContent)) {
                cleanAppended = stripUnsafeChars(appendedContent);
            } else {
                cleanAppended = stripUnsafeChars(stripUnsafeCharsHelper(appendedContent));
            }

            if (!StringsKt.isBlank(cleanAppended)) {
                sanitizedHtml = sanitizedHtml + "" + cleanAppended + "</div>";
            }
        }

        return sanitizedHtml;
    }

    /**
     * A lone image counts as content: the fragment is empty only with no img carrying src and no
     * text left after whitespace collapsing and trimming.
     */
    public static final boolean isEmptyHtml(String html) {
        if (html == null || StringsKt.isBlank(html)) return true;
        HtmlDocument doc = parseHtml(html);
        ArrayList images = Selector.select("img[src]", doc);
        return images.isEmpty() && extractText(html).length() == 0;
    }

    /**
     * After trimming, only http:, https: and mailto: prefixes pass, in any letter case; relative,
     * protocol-relative and blank URLs fail.
     */
    public static boolean isSafeUrl(String url) {
        String trimmed = StringsKt.trim(url).toString();
        if (trimmed.length() == 0) return false;
        if (StringsKt.startsWith(trimmed, "javascript:", true)) return false;
        return StringsKt.startsWith(trimmed, "https:", true) ||
                StringsKt.startsWith(trimmed, "http:", true) ||
                StringsKt.startsWith(trimmed, "mailto:", true);
    }

    public static final boolean containsBlockTag(String html) {
        if (html == null || StringsKt.isBlank(html)) return false;
        return blockTagPattern.pattern.matcher(html).find();
    }

    // Parses the markup as a fragment in the context of a fresh document's body.
    public static HtmlDocument parseHtml(String html) {
        // The skeleton is built by hand so doc.body() yields an element to serve as the parse
        // context and as the parent of the parsed nodes.
        HtmlDocument doc = new HtmlDocument();
        ListHolder htmlElement = doc.appendElement("html");
        htmlElement.appendElement("head");
        htmlElement.appendElement("body");
        ListHolder bodyEl = doc.body();
        // jsoup's Parser.parseFragment, whose tree builder and tokenizer loop had been inlined here
        // (their internals are not public in jsoup), with the body as context.
        List nodes = HtmlParser.parseFragment(html, bodyEl, "");
        // All parsed nodes but the first are detached, last to first, and appendChild then places
        // every node under body in its original order.
        Result[] arr = (Result[]) nodes.toArray(new Result[0]);
        for (int i = arr.length - 1; i > 0; i--) arr[i].remove();
        for (Result node : arr) {
            bodyEl.appendChild(node);
        }
        // Every caller parses through here, so these settings shape all html() output produced
        // from the returned document.
        OutputSettings settings = doc.settings;
        settings.prettyPrint = false;
        settings.syntax = Syntax.xhtml;
        return doc;
    }

    /**
     * Elements are collected before any change, so removals and unwraps do not disturb the loop; a
     * dropped element's descendants still pass through it, detached. Blank input returns an empty
     * string and output is capped at 200,000 characters.
     */
    public static final String stripUnsafeChars(String html) {
        if (html == null || StringsKt.isBlank(html)) return "";

        HtmlDocument doc = parseHtml(html);
        ArrayList all = Selector.select("*", doc.body());

        ArrayList dropList = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            ListHolder el = (ListHolder) item;
            Set other = SetUtils.setOf(new String[]{"html", "head", "body"});
            if (!other.contains(el.tag.name)) {
                dropList.add(item);
            }
        }

        Iterator dropIt = dropList.iterator();
        while (dropIt.hasNext()) {
            ListHolder el = (ListHolder) dropIt.next();
            String tag = el.tag.name;

            if (dropTags.contains(tag)) {
                el.remove();
            } else {
                if (!allowedTags.contains(tag)) {
                    // Unwrap: move the children into the parent, then drop the element itself.
                    ElementValidator.notNull(el.parentNode());
                    el.firstChild();
                    // Inserting at the element's sibling index puts its children exactly where it
                    // stood, keeping their order.
                    el.parentNode().addChildren(el.siblingIndex(), (Result[]) el.ensureChildNodes().toArray(new Result[0]));
                    el.remove();
                } else {
                    // Values needed after the attribute wipe are captured first: the raw style for
                    // the CSS filter, and an href or div attribute for the late restores.
                    String cssIn = el.attr("style");
                    String msgWrapper = tag.equals("") ? el.attr("href") : "";
                    String srcVal = tag.equals("div") ? el.attr("") : "";

                    LinkedHashMap toKeep = new LinkedHashMap();
                    List targetKeys = (List) HtmlSanitizer.allowedAttributes.get(tag);
                    if (targetKeys == null) targetKeys = EmptyList.INSTANCE;
                    Iterator keyIt = targetKeys.iterator();
                    while (keyIt.hasNext()) { String k = (String) keyIt.next(); if (el.hasAttr(k)) toKeep.put(k, el.attr(k)); }
                    // Every attribute is then cleared, including style and any event handlers;
                    // each key is looked up again because indexes shift after removals.
                    Iterator attrIt = el.attributes().asList().iterator();
                    while (attrIt.hasNext()) {
                        Attribute attr = (Attribute) attrIt.next();
                        String k = attr.key;
                        if (el.hasAttributes()) {
                            AttributeSet attrs = el.attributes();
                            int index = attrs.indexOfKey(k);
                            if (index != -1) attrs.remove(index);
                        }
                    }
                    Iterator entryIt = toKeep.entrySet().iterator();
                    while (entryIt.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIt.next();
                        String rawKey = (String) entry.getKey();
                        String rawVal = (String) entry.getValue();
                        // A kept value is written back only if it passes its case: href through
                        // isSafeUrl, one attribute only with the value 1, src only as an absolute
                        // http or https URL outside the blocked prefixes (the untrimmed original
                        // is stored), and any other allow-listed key unchanged.
                        switch (rawKey) {
                            case "href":
                                if (isSafeUrl(rawVal)) el.setAttr("href", rawVal); break;
                            case "":
                                if (Intrinsics.areEqual(rawVal, "1")) el.setAttr("", "1"); break;
                            case "src":
                                String rv = StringsKt.trim(rawVal).toString();
                                if (rv.length() == 0) break;
                                if (StringsKt.startsWith(rv, "javascript:", true)) break;
                                if (StringsKt.startsWith(rv, "data:", true)) break;
                                if (StringsKt.startsWith(rv, "", true)) break;
                                if (!StringsKt.startsWith(rv, "https://", true) && !StringsKt.startsWith(rv, "http://", true)) break;
                                el.setAttr("src", rawVal); break;
                            default: el.setAttr(rawKey, rawVal); break;
                        }
                    }
                    if (tag.equals("") && el.hasAttr("href")) { el.setAttr("target", "_blank"); el.setAttr("", "noopener noreferrer"); }
                    // An img whose src did not survive is removed, and continue skips its style
                    // work; kept images get referrerpolicy no-referrer.
                    if (tag.equals("img")) {
                        if (!el.hasAttr("src")) { el.remove(); continue; }
                        String srcStr = el.attr("src");
                        if (StringsKt.isBlank(srcStr)) { el.remove(); continue; }
                        el.setAttr("referrerpolicy", "no-referrer");
                    }

                    ArrayList safeParts = new ArrayList();
                    // Each semicolon-separated declaration needs a colon, a non-empty name and
                    // value, an allowed name, no unsafePattern hit and, for display, a listed
                    // value. Example: "COLOR : Red; background: url(x)" keeps only "color: Red",
                    // since names are lower-cased and background is not allowed.
                    Iterator stringParts = StringsKt.split(cssIn, new String[] {";"}, false, 0).iterator();
                    while (stringParts.hasNext()) {
                        String part = (String) stringParts.next();
                        int idx = StringsKt.indexOf(part, ':', 0, false);
                        if (idx < 0) continue;
                        String nm1 = StringsKt.trim(part.substring(0, idx)).toString().toLowerCase(Locale.ROOT);
                        String vl1 = StringsKt.trim(part.substring(idx + 1)).toString();
                        if (nm1.length() == 0 || vl1.length() == 0) continue;

                        boolean isPrefixMatch = StringsKt.startsWith(nm1, "padding", false) || StringsKt.startsWith(nm1, "margin", false);
                        // Admits border-left or border-top-color but not border-topx, since the
                        // side must be followed by a hyphen or the end of the name.
                        Pattern px = Pattern.compile("^border-(top|right|bottom|left)(-|$)");
                        boolean isBorderPrefixMatch = px.matcher(nm1).find();
                        if (allowedCssProperties.contains(nm1) || isPrefixMatch || isBorderPrefixMatch) {
                            PatternHolder unsafeHolder = unsafePattern;
                            if (!unsafeHolder.pattern.matcher(nm1).find() && !unsafeHolder.pattern.matcher(vl1).find()) {
                                if (nm1.equals("display")) {
                                    String dv = vl1.toLowerCase(Locale.ROOT);
                                    if (!allowedDisplayValues.contains(dv)) continue;
                                }
                                safeParts.add(nm1 + ": " + vl1);
                            }
                        }
                    }
                    // If nothing survived, the element keeps no style attribute at all, since the
                    // wipe above removed the original.
                    String safeStyle = CollectionsKt.joinToString(safeParts, "; ", "", "", -1, "...", null);
                    if (safeStyle.length() > 0) el.setAttr("style", safeStyle);

                    // The div attribute is restored only when its original value was exactly 1,
                    // and the href only when the element lost it and the original passes
                    // isSafeUrl.
                    if (tag.equals("div") && srcVal.equals("1")) el.setAttr("", "1");
                    if (tag.equals("") && msgWrapper.length() > 0 && !el.hasAttr("href") && isSafeUrl(msgWrapper))
                        el.setAttr("href", msgWrapper);
                }
            }
        }

        String result = doc.body().html();
        return StringsKt.take(result, 200_000);
    }

    /**
     * Whitespace runs in the body text collapse to one space before trimming, e.g. " a \n\t b "
     * becomes "a b".
     */
    public static final String extractText(String htmlString) {
        if (htmlString == null || StringsKt.isBlank(htmlString)) return "";
        HtmlDocument doc = parseHtml(htmlString);
        String rawText = doc.body().text();
        Pattern regex = Pattern.compile("\\s+");
        String replaced = regex.matcher(rawText).replaceAll(" ");
        return StringsKt.trim(replaced).toString();
    }

    /**
     * Null becomes empty; the ampersand is replaced first so the one inside &quot; from the later
     * step is left alone, and the result is wrapped by ConcatUtils.concat.
     */
    public static final String stripUnsafeCharsHelper(String html) {
        if (html == null) html = "";
        String lt = StringsKt.replace(html, "&", "", false);
        lt = StringsKt.replace(lt, "<", "", false);
        lt = StringsKt.replace(lt, ">", "", false);
        lt = StringsKt.replace(lt, "\"", "&quot;", false);
        lt = StringsKt.replace(lt, "\n", "", false);
        return ConcatUtils.concat("", lt, "");
    }
}
