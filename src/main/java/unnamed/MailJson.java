/*
 * Turns JSON records into the app's model objects (calendar events, inbox rows, attachments, chat
 * messages and threads, contacts, drafts, outgoing messages, mail rules, sync activity rows) and
 * supplies helpers for sender labels, display names, meeting links and forwarded-message HTML.
 * Every method is static and reads its input through the opt* accessors, so a missing key becomes
 * a default or empty value rather than an exception. readEpochMillis and readStringList are shared
 * steps used by parseCalendarEvent and parseDraft. extractMeetToken underlies both isMeetLink and
 * buildMeetUrl. The only shared state is defaultFolders, which is assigned once in the static
 * initializer.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MailJson {

  /**
   * Assigned once in the static initializer at the end of the class, with nine fixed folder
   * entries.
   */
  public static final List defaultFolders;

  /**
   * Builds the quoted block placed in a forward: the HTML body is preferred, then the plain text,
   * then a placeholder paragraph, and whichever is chosen is wrapped in a blockquote under a
   * "Forwarded message" heading.
   */
  public static final String forwardedHtml(MailThread thread) {
    String html = thread.html;
    String text = thread.text;
    Set allowedTags = HtmlSanitizer.allowedTags;
    // Plain text is HTML-escaped before each newline becomes a <br>, so markup characters in the
    // text show as text; for example "a<b\nc" becomes "a&lt;b<br>c". Both the HTML branch and the
    // text branch pass through stripUnsafeChars.
    String body =
        StringsKt.isBlank(html)
            ? StringsKt.isBlank(text) ? "<p>(No message body)</p>" : HtmlSanitizer.stripUnsafeChars(TextUtils.htmlEncode(text).replace("\n", "<br>"))
            : HtmlSanitizer.stripUnsafeChars(html);

    return "<br><blockquote><strong>Forwarded message</strong><br>" + body + "</blockquote>";
  }

  /**
   * Returns epoch milliseconds, or 0 when nothing usable is found. A positive number under
   * numberKey wins outright; otherwise textKey is read as a number in seconds or milliseconds, a
   * numeric string, or a date-time string.
   */
  public static final long readEpochMillis(String numberKey, String textKey, JSONObject input) {
    long asNumber = input.optLong(numberKey, 0L);
    // A value of zero or below under numberKey counts as absent, so the textKey fallback is tried.
    if (asNumber > 0) return asNumber;

    Object value = input.opt(textKey);
    if (value == null) return 0L;

    if (value instanceof Number) {
      long number = ((Number) value).longValue();
      // Positive values below 10^12 are taken as seconds.
      return number > 0 && number < 1000000000000L ? number * 1000L : number;
    }

    if (value instanceof String) {
      String text = StringsKt.trim((String) value).toString();
      if (text.length() == 0) return 0L;

      // Numeric strings get the same seconds-or-milliseconds rule as JSON numbers, before any date
      // parsing is tried.
      Number parsed = StringsKt.toLongOrNull(text);
      if (parsed != null) {
        long number = parsed.longValue();
        return number > 0 && number < 1000000000000L ? number * 1000L : number;
      }

      // Three date formats are tried in turn, each wrapped so a parse failure becomes a Failure
      // marker and the next format is tried: an instant with a trailing zone designator, then a
      // date-time with an explicit offset, then a date-time with no zone.
      Object parsedInstant;

      try {
        parsedInstant = Instant.parse(text).toEpochMilli();
      } catch (Throwable e) {
        parsedInstant = new Failure(e);
      }

      Number instantMillis = (Long) (parsedInstant instanceof Failure ? null : parsedInstant);
      if (instantMillis != null) return instantMillis.longValue();

      Object parsedOffset;

      try {
        parsedOffset = OffsetDateTime.parse(text).toInstant().toEpochMilli();
      } catch (Throwable e) {
        parsedOffset = new Failure(e);
      }

      Number offsetMillis = (Long) (parsedOffset instanceof Failure ? null : parsedOffset);
      if (offsetMillis != null) return offsetMillis.longValue();

      Object parsedLocal;

      try {
        // A date-time with no zone is read in the device's default zone, so the same string can
        // give different milliseconds on devices set to different zones.
        parsedLocal =
            LocalDateTime.parse(text)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
      } catch (Throwable e) {
        parsedLocal = new Failure(e);
      }

      Number localMillis = (Long) (parsedLocal instanceof Failure ? null : parsedLocal);
      // If all three formats fail, the result is 0, the same as an absent value.
      return localMillis != null ? localMillis.longValue() : 0L;
    }

    return 0L;
  }

  /**
   * Picks a short sender label. The first non-empty choice among the explicit name, the joined
   * first and last name, and the contact name is cut to 80 characters; otherwise the text after
   * "@" in the address is used.
   */
  public static final String pickSenderLabel(
      String explicitName,
      String firstName,
      String lastName,
      String contactName,
      String address) {
    String explicit = StringsKt.trim(explicitName).toString();
    if (explicit.length() > 0) return StringsKt.take(explicit, 80);

    Iterable names = CollectionsKt.listOf(new String[] {firstName, lastName});
    ArrayList trimmedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
    for (String part : (Iterable<String>) names) {
      trimmedNames.add(StringsKt.trim(part).toString());
    }
    ArrayList joinedName = new ArrayList<>();
    // Empty parts are dropped before joining, so first "x" with a blank last name gives "x" and
    // not "x " with a trailing space.
    for (Object part : trimmedNames) {
      if (((String) part).length() > 0) joinedName.add(part);
    }

    String full = CollectionsKt.joinToString(joinedName, " ", "", "", -1, "...", null);
    if (full.length() > 0) return StringsKt.take(full, 80);

    String contact = StringsKt.trim(contactName).toString();
    if (contact.length() > 0) return StringsKt.take(contact, 80);

    // With no "@", substringAfter returns the whole address; "user@host" yields "host", and
    // "user@" yields a blank domain, so the full address is returned instead.
    String domain = StringsKt.substringAfter(address, "@", address);
    return StringsKt.isBlank(domain) ? address : domain;
  }

  /**
   * A contact's display name: the typed name, else first and last name, else the nickname, else
   * the fallback (the stored name or the address).
   */
  public static final String buildDisplayName(String displayName, String firstName, String lastName, String nickname, String fallback) {
    String typed = displayName == null ? "" : displayName.trim();
    if (!typed.isEmpty()) return typed;
    // Each half is trimmed and the joined result is trimmed again, so first "x" with a null last
    // name gives "x".
    String full = ((firstName == null ? "" : firstName.trim()) + " " + (lastName == null ? "" : lastName.trim())).trim();
    if (!full.isEmpty()) return full;
    String nick = nickname == null ? "" : nickname.trim();
    return nick.isEmpty() ? fallback : nick;
  }

  /**
   * Pulls the meeting token out of a link. A non-blank token parameter in the text after '#' is
   * percent-decoded and returned; otherwise the query string's token parameter is used, and "" is
   * returned when neither yields one.
   */
  public static final String extractMeetToken(String raw) {
    String href = StringsKt.trim(raw).toString();
    if (href.length() == 0) return "";

    // The token is looked up in the fragment first, then in the query string.
    int hashIndex = href.indexOf('#');
    if (hashIndex >= 0) {
      String hash = href.substring(hashIndex + 1);
      // The token must start the fragment or follow an '&', so a key that only ends in "token" is
      // not matched; in "#a=1&token=abc%20d" group 1 is "abc%20d".
      Pattern pattern = Pattern.compile("(?:^|&)token=([^&]+)");
      Matcher matcher = pattern.matcher(hash);

      RegexMatch slot = ProviderClassHolder.findMatch(matcher, 0, hash);
      String value;
      if (slot != null) {
        // The group list is built once and cached on the match object, so later reads of the same
        // match reuse it.
        MatchGroupList groups = (MatchGroupList) slot.groups;
        if (groups == null) {
          groups = new MatchGroupList(slot);
          slot.groups = groups;
        }
        value = (String) CollectionsKt.getOrNull(groups, 1);
      } else {
        value = null;
      }

      if (value != null && !StringsKt.isBlank(value)) {
        try {
          // Decoding turns "abc%20d" into "abc d"; a '+' in the value also becomes a space.
          return URLDecoder.decode(value, Charsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
          // UTF-8 is always supported, so this branch is not expected to run; sneakyThrow lets the
          // checked exception pass without a throws clause.
          throw sneakyThrow(e);
        }
      }
    }

    try {
      // The query path is reached when there is no fragment, or when the fragment has no usable
      // token parameter.
      Uri uri = Uri.parse(href);
      String token = uri.getQueryParameter("token");
      return token != null ? token : "";
    } catch (Exception ignored) {
    }

    return "";
  }

  /**
   * Matches the service domain itself or any subdomain, ignoring case and surrounding spaces; a
   * host that merely ends with the domain text, without a dot before it, does not match.
   */
  public static final boolean isServiceDomain(String host) {
    String value = StringsKt.trim(host).toString().toLowerCase(Locale.ROOT);
    return value.equals("mailhost.example") || value.endsWith(".mailhost.example");
  }

  /**
   * A link counts as a meeting link only if it contains one of the meeting path markers (checked
   * case-insensitively) and a non-blank token can be extracted from it.
   */
  public static final boolean isMeetLink(String href) {
    String value = StringsKt.trim(href).toString();
    if (value.length() == 0) return false;
    String lower = value.toLowerCase(Locale.ROOT);
    if (!StringsKt.contains(lower, "mail.mailhost.example/meet", false)
        && !StringsKt.contains(lower, "/meet/", false)) return false;
    return !StringsKt.isBlank(extractMeetToken(value));
  }

  /**
   * Accepts either a bare value or a full link. When a token can be extracted, the fixed meeting
   * URL is rebuilt with the token form-encoded (a space becomes "+"); otherwise the input is
   * returned trimmed.
   */
  public static final String buildMeetUrl(String meetToken) {
    String token = extractMeetToken(meetToken);
    if (StringsKt.isBlank(token)) return StringsKt.trim(meetToken).toString();
    try {
      return "https://mail.mailhost.example/meet/?token="
          + URLEncoder.encode(token, Charsets.UTF_8.name());
    } catch (UnsupportedEncodingException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Reads a list of strings that may arrive either as a JSON array or as one delimited string. The
   * array form keeps every non-blank entry as is; the string form is split, trimmed and cleared of
   * empties.
   */
  public static final AbstractList readStringList(String key, JSONObject input) {
    JSONArray array = input.optJSONArray(key);
    if (array != null) {
      ArrayList result = new ArrayList();
      int index = 0;

      for (int length = array.length(); index < length; ++index) {
        String value = array.optString(index);
        // Blank array entries are dropped; entries that are not blank are kept without trimming.
        if (StringsKt.isBlank(value)) value = null;
        if (value != null) result.add(value);
      }

      return result;
    }

    String raw = input.optString(key);
    // A comma or a semicolon splits the string, so "a@x; b@y,," gives "a@x", " b@y", "" and "",
    // which the trim and filter below turn into ["a@x", "b@y"].
    Matcher matcher = Pattern.compile("[,;]").matcher(raw);
    Iterable values;
    if (!matcher.find()) {
      // With no separator the whole string is a single part; an absent key gives "", which the
      // empty filter removes, so the result is an empty list.
      values = CollectionsKt.listOf(raw.toString());
    } else {
      ArrayList parts = new ArrayList(10);
      int start = 0;

      do {
        parts.add(raw.subSequence(start, matcher.start()).toString());
        start = matcher.end();
      } while (matcher.find());

      parts.add(raw.subSequence(start, raw.length()).toString());
      values = parts;
    }

    ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
    for (String item : (Iterable<String>) values) {
      trimmed.add(StringsKt.trim(item).toString());
    }
    ArrayList nonEmpty = new ArrayList();
    for (Object item : trimmed) {
      if (((String) item).length() > 0) nonEmpty.add(item);
    }
    return nonEmpty;
  }

  /**
   * Maps one event record into a CalendarEvent. Meeting links and the room id are read from the
   * nested "meeting" object first and fall back to the same-named top-level keys; dates go through
   * readEpochMillis, and the attendee and exception-date arrays are filtered and normalised.
   */
  public static final CalendarEvent parseCalendarEvent(JSONObject value) {
    JSONObject meeting = value.optJSONObject("meeting");

    String meetingUrl = meeting != null ? meeting.optString("joinUrl") : null;
    if (meetingUrl == null) meetingUrl = "";
    // A blank nested joinUrl falls back to the top-level "meetingUrl" key.
    if (StringsKt.isBlank(meetingUrl)) meetingUrl = value.optString("meetingUrl");

    String hostUrl = meeting != null ? meeting.optString("hostUrl") : null;
    if (hostUrl == null) hostUrl = "";
    if (StringsKt.isBlank(hostUrl)) hostUrl = value.optString("hostUrl");

    String notes = value.optString("description");
    // "description" wins over "notes" unless it is blank.
    if (StringsKt.isBlank(notes)) notes = value.optString("notes");

    String id = Objects.requireNonNull(value.optString("id"));
    String title = Objects.requireNonNull(value.optString("title", "Untitled event"));
    long startMs = readEpochMillis("startMs", "start", value);
    long endMs = readEpochMillis("endMs", "end", value);
    String location = Objects.requireNonNull(value.optString("location"));
    String notesValue = Objects.requireNonNull(notes);
    String meetingValue = Objects.requireNonNull(meetingUrl);
    boolean allDay = value.optBoolean("allDay");
    String hostValue = Objects.requireNonNull(hostUrl);
    String roomId = meeting != null ? meeting.optString("roomId") : null;
    if (roomId == null) roomId = "";
    if (StringsKt.isBlank(roomId)) roomId = value.optString("roomId");

    String roomIdValue = Objects.requireNonNull(roomId);
    boolean readOnly = value.optBoolean("readOnly");
    String invitationState = Objects.requireNonNull(value.optString("invitationState", "draft"));
    String sourceEventId = Objects.requireNonNull(value.optString("sourceEventId"));
    // Both a missing key and a blank value end up as "none".
    String recurrence = value.optString("recurrence", "none");
    String recurrenceValue =
        Objects.requireNonNull(StringsKt.isBlank(recurrence) ? "none" : recurrence);
    long recurrenceUntilMs = readEpochMillis("recurrenceUntilMs", "recurrenceUntil", value);
    JSONArray exdates = value.optJSONArray("exdates");
    List exceptionDates;
    // No "exdates" array gives ChatTheme.EMPTY; an array that is present but has no usable entries
    // gives an empty copied list.
    if (exdates == null) {
      exceptionDates = (List) ChatTheme.EMPTY;
    } else {
      ArrayList result = new ArrayList(exdates.length());
      int index = 0;

      for (int length = exdates.length(); index < length; ++index) {
        Object item = exdates.opt(index);
        Long epoch = null;

        if (item != null) {
          if (item instanceof Number) {
            // Numeric exception dates are taken as milliseconds as they are; unlike
            // readEpochMillis, no seconds conversion is applied.
            epoch = ((Number) item).longValue();
          } else if (item instanceof String) {
            // A string entry is first tried as a whole number, then as an instant; one that fails
            // both is skipped.
            epoch = StringsKt.toLongOrNull(StringsKt.trim((String) item).toString());

            if (epoch == null) {
              Object parsed;
              try {
                parsed = Instant.parse(StringsKt.trim((String) item).toString()).toEpochMilli();
              } catch (Throwable e) {
                parsed = new Failure(e);
              }
              if (parsed instanceof Failure) {
                parsed = null;
              }
              epoch = (Long) parsed;
            }
          }
          // Entries of zero or below are dropped along with unparseable ones.
          if (epoch != null && epoch > 0L) {
            result.add(epoch);
          }
        }
      }
      exceptionDates = CollectionsKt.toList(result);
    }

    String seriesId = Objects.requireNonNull(value.optString("seriesId"));
    long exceptionForMs = readEpochMillis("exceptionForMs", "exceptionFor", value);
    String timezone = value.optString("timezone");
    // A blank or missing timezone takes the device's current default zone ID.
    String timezoneValue =
        Objects.requireNonNull(
            StringsKt.isBlank(timezone) ? TimeZone.getDefault().getID() : timezone);

    // Reminder lead time defaults to 15 when the key is missing.
    int reminderMinutes = value.optInt("reminderMinutes", 15);
    JSONArray attendees = value.optJSONArray("attendees");
    List mappedAttendees;
    if (attendees == null) {
      mappedAttendees = (List) ChatTheme.EMPTY;
    } else {
      mappedAttendees = (List) (new ArrayList(attendees.length()));
      int index = 0;

      for (int length = attendees.length(); index < length; ++index) {
        JSONObject item = attendees.optJSONObject(index);
        if (item != null) {
          String email =
              StringsKt.trim(Objects.requireNonNull(item.optString("email"))).toString();

          Locale locale = Locale.ROOT;
          // Emails are lower-cased with the root locale so the result does not depend on the
          // device language; entries without "@" are skipped.
          email = email.toLowerCase(locale);

          if (StringsKt.contains(email, "@", false)) {
            String status = item.optString("status", "needs-action");
            String name = Objects.requireNonNull(item.optString("name"));
            // Status is kept only for the exact lower-case values declined, tentative and
            // accepted; anything else, "Accepted" included, becomes "needs-action".
            if (status == null
                || !status.equals("declined")
                    && !status.equals("tentative")
                    && !status.equals("accepted")) {
              status = "needs-action";
            }
            String role = item.optString("role");
            // Only the exact value "optional" is kept; any other role, including a missing one,
            // becomes "required".
            role = !Intrinsics.areEqual(role, "optional") ? "required" : "optional";
            mappedAttendees.add(new AttendeeEntry(email, name, status, role));
          }
        }
      }
    }

    String rsvpStatus = value.optString("rsvpStatus", "needs-action");
    // A blank rsvpStatus is reset to "needs-action", the same value used when the key is missing.
    if (StringsKt.isBlank(rsvpStatus)) rsvpStatus = "needs-action";

    String organizerEmail = null;
    JSONObject organizer = value.optJSONObject("organizer");
    if (organizer != null) organizerEmail = organizer.optString("email");
    if (organizerEmail == null) organizerEmail = "";

    String organizerName = null;
    JSONObject organizerNameObject = value.optJSONObject("organizer");
    if (organizerNameObject != null) organizerName = organizerNameObject.optString("name");
    if (organizerName == null) organizerName = "";

    String eventStatus = value.optString("status", "confirmed");
    // A blank status falls back to "confirmed", the same value used when the key is missing.
    if (StringsKt.isBlank(eventStatus)) eventStatus = "confirmed";

    return new CalendarEvent(
        Objects.requireNonNull(id),
        Objects.requireNonNull(title),
        startMs,
        endMs,
        Objects.requireNonNull(location),
        Objects.requireNonNull(notesValue),
        Objects.requireNonNull(meetingValue),
        allDay,
        Objects.requireNonNull(hostValue),
        Objects.requireNonNull(roomIdValue),
        readOnly,
        Objects.requireNonNull(invitationState),
        Objects.requireNonNull(sourceEventId),
        Objects.requireNonNull(recurrenceValue),
        recurrenceUntilMs,
        exceptionDates,
        Objects.requireNonNull(seriesId),
        exceptionForMs,
        Objects.requireNonNull(timezoneValue),
        reminderMinutes,
        mappedAttendees,
        rsvpStatus,
        Objects.requireNonNull(organizerEmail),
        Objects.requireNonNull(organizerName),
        eventStatus,
        value.optLong("updatedAt"),
        201326592);
  }

  /**
   * Builds one inbox row from a thread summary: display fields come from the latest message in
   * value.latest, and flag fields such as starred come from value.flags.
   */
  public static final MailListItem parseMailMessage(ThreadSummary value) {
    JSONObject thread = value.flags;
    JSONObject message = value.latest;

    // The sender name is preferred, then the sender address, then "Unknown sender"; the nested
    // fallback applies only when the key is missing, so a name present but empty stays empty.
    String senderLabel =
        message.optString("senderName", message.optString("senderAddress", "Unknown sender"));

    String previewSource = message.optString("text");

    Pattern pattern = Pattern.compile("\\s+");
    Matcher matcher = pattern.matcher(previewSource);
    // Every run of whitespace, newlines included, becomes one space, so "a\n\n  b" previews as "a
    // b".
    String previewText = matcher.replaceAll(" ");

    // The row's domain is the matched correspondent when it is non-blank; otherwise a recipient
    // address is chosen and the text after its "@" is used.
    String domain = value.matchedCorrespondent;
    if (StringsKt.isBlank(domain)) {
      // The fallback order is receivedAs, then deliveredTo, then the first "to" address under the
      // service domain or its agent subdomain.
      String recipient = message.optString("receivedAs");
      if (StringsKt.isBlank(recipient)) {
        recipient = message.optString("deliveredTo");
      }
      if (StringsKt.isBlank(recipient)) {
        recipient = "";
        JSONArray toRecipients = message.optJSONArray("to");
        if (toRecipients != null) {
          int i = 0;
          for (int count = toRecipients.length(); i < count; i++) {
            String address = toRecipients.optString(i);
            address = StringsKt.trim(Objects.requireNonNull(address)).toString();
            // Only the "to" entries are trimmed and lower-cased before the suffix test; receivedAs
            // and deliveredTo are used as given.
            address = address.toLowerCase(Locale.ROOT);
            address = Objects.requireNonNull(address);
            if (address.endsWith("@mailhost.example") || address.endsWith("@agent.mailhost.example")) {
              recipient = address;
              break;
            }
          }
        }
      }
      // With no "@" the whole recipient is kept; if it is blank the domain ends up as "".
      domain = StringsKt.substringAfter(recipient, "@", recipient);
      if (StringsKt.isBlank(domain)) {
        domain = null;
      }
      if (domain == null) {
        domain = "";
      }
    }

    return new MailListItem(
        value.threadId,
        senderLabel,
        Objects.requireNonNull(message.optString("senderAddress")),
        StringsKt.isBlank(message.optString("subject"))
            ? "(No subject)"
            : message.optString("subject"),
        previewText,
        message.optLong("createdAt"),
        value.unread,
        value.messageCount,
        thread.optBoolean("starred"),
        (message.optJSONArray("attachments") != null
                ? message.optJSONArray("attachments").length()
                : 0)
            > 0,
        domain,
        CustomFolderUtil.getCustomFolderIds(thread));
  }

  /**
   * Maps one attachment record. Missing name, type, mode and state default to "Attachment",
   * "application/octet-stream", "inline" and "ready"; size and progress default to 0.
   */
  public static final AttachmentRef parseAttachment(JSONObject value) {
    return new AttachmentRef(
        Objects.requireNonNull(value.optString("id")),
        Objects.requireNonNull(value.optString("transferId")),
        Objects.requireNonNull(value.optString("name", "Attachment")),
        Objects.requireNonNull(value.optString("type", "application/octet-stream")),
        value.optLong("size"),
        Objects.requireNonNull(value.optString("hash")),
        Objects.requireNonNull(value.optString("mode", "inline")),
        Objects.requireNonNull(value.optString("state", "ready")),
        value.optInt("progress"));
  }

  /**
   * Maps one chat message and parses each object in its attachments array with parseAttachment;
   * array entries that are not objects are skipped.
   */
  public static final MailChatMessage parseChatMessage(JSONObject value) {
    JSONArray attachments = value.optJSONArray("attachments");
    ArrayList parsedAttachments = new ArrayList();
    if (attachments != null) {
      int index = 0;
      for (int length = attachments.length(); index < length; ++index) {
        JSONObject attachment = attachments.optJSONObject(index);
        if (attachment != null) {
          parsedAttachments.add(parseAttachment(attachment));
        }
      }
    }

    boolean outgoing = value.optBoolean("outgoing");

    // A blank sender address falls back to the peer address only for incoming messages; an
    // outgoing message with none stays "".
    String senderAddress =
        StringsKt.isBlank(value.optString("senderAddress"))
            ? (outgoing ? "" : value.optString("peerAddress"))
            : value.optString("senderAddress");

    // The sender name follows the same rule: incoming messages fall back to peerName, outgoing
    // ones stay "".
    String senderName =
        StringsKt.isBlank(value.optString("senderName"))
            ? (outgoing ? "" : value.optString("peerName"))
            : value.optString("senderName");

    return new MailChatMessage(
        Objects.requireNonNull(value.optString("id")),
        Objects.requireNonNull(value.optString("threadId")),
        Objects.requireNonNull(value.optString("text")),
        outgoing,
        Objects.requireNonNull(value.optString("status", "local")),
        value.optLong("createdAt"),
        Objects.requireNonNull(value.optString("replyToId")),
        Objects.requireNonNull(value.optString("replyToText")),
        value.optBoolean("replyToOutgoing"),
        parsedAttachments,
        Objects.requireNonNull(senderName),
        Objects.requireNonNull(senderAddress));
  }

  /**
   * Maps a chat thread and works out its kind. The member count is the length of the members
   * array, or 0 when it is absent.
   */
  public static final MailChatThread parseChatThread(JSONObject value) {
    JSONArray members = value.optJSONArray("members");
    int memberCount = members != null ? members.length() : 0;

    String kind;
    // Kind is "group" when "kind" is "group" or either groupId or id starts with "grp_"; otherwise
    // "self" for a self note or a peer of "self"; otherwise the given kind, with "dm" for a blank
    // or missing one.
    if (!Intrinsics.areEqual(value.optString("kind"), "group")) {
      kind = value.optString("groupId");
      if (!StringsKt.startsWith(
          Objects.requireNonNull(kind), "grp_", false)) {
        kind = value.optString("id");
        if (!StringsKt.startsWith(
            Objects.requireNonNull(kind), "grp_", false)) {
          if (!value.optBoolean("selfNote")
              && !Intrinsics.areEqual(value.optString("peerAddress"), "self")) {
            kind = value.optString("kind", "dm");
            if (StringsKt.isBlank(kind)) {
              kind = "dm";
            }
          } else {
            kind = "self";
          }
        } else {
          kind = "group";
        }
      } else {
        kind = "group";
      }
    } else {
      kind = "group";
    }

    return new MailChatThread(
        Objects.requireNonNull(value.optString("id")),
        Objects.requireNonNull(value.optString("peerAddress")),
        Objects.requireNonNull(value.optString("peerName")),
        Objects.requireNonNull(value.optString("lastPreview")),
        value.optLong("updatedAt"),
        value.optInt("unread"),
        value.optBoolean("selfNote")
            || Intrinsics.areEqual(value.optString("peerAddress"), "self"),
        Objects.requireNonNull(kind),
        Objects.requireNonNull(
            value.optString("groupId", kind.equals("group") ? value.optString("id") : "")),
        memberCount);
  }

  /**
   * Maps a contact record; local forces the saved flag on. Text fields are trimmed, and the
   * address is also lower-cased so that lookups by address do not depend on case.
   */
  public static final Contact parseContact(JSONObject value, boolean local) {
    String firstName = StringsKt.trim(Objects.requireNonNull(value.optString("firstName"))).toString();
    String lastName =
        StringsKt.trim(Objects.requireNonNull(value.optString("lastName"))).toString();
    Iterable nameParts = CollectionsKt.listOf(new String[] {firstName, lastName});
    ArrayList presentParts = new ArrayList();
    for (Object part : nameParts) {
      if (((String) part).length() > 0) presentParts.add(part);
    }
    // The first-plus-last name is the default and is replaced by the first non-blank of
    // displayName, nickname and name, in that order.
    String name = CollectionsKt.joinToString(presentParts, " ", "", "", -1, "...", null);

    String displayName = StringsKt.isBlank(value.optString("displayName"))
        ? value.optString("nickname") : value.optString("displayName");
    displayName = StringsKt.isBlank(displayName) ? value.optString("name") : displayName;
    if (!StringsKt.isBlank(displayName)) name = displayName;

    JSONObject identity = value.optJSONObject("identity");
    String agreementPublic = identity != null ? identity.optString("agreementPublic") : null;
    if (agreementPublic == null) agreementPublic = "";

    String kind = value.optString("kind");
    if (StringsKt.isBlank(kind)) {
      // A blank kind becomes "hosted" if either the platform or the hosted flag is set, else "".
      kind = !value.optBoolean("platform") && !value.optBoolean("hosted") ? "" : "hosted";
    }

    String address = StringsKt.trim(Objects.requireNonNull(value.optString("address"))).toString();
    address = address.toLowerCase(Locale.ROOT);

    String nickname = StringsKt.trim(Objects.requireNonNull(value.optString("nickname"))).toString();
    String company = StringsKt.trim(Objects.requireNonNull(value.optString("company"))).toString();
    String phone = StringsKt.trim(Objects.requireNonNull(value.optString("phone"))).toString();
    String notes = StringsKt.trim(Objects.requireNonNull(value.optString("notes"))).toString();
    String accountId = Objects.requireNonNull(value.optString("accountId"));

    Long resolvedAt = value.optLong("resolvedAt");
    // A positive resolvedAt replaces updatedAt; zero or a missing key falls back to updatedAt.
    resolvedAt = resolvedAt > 0L ? resolvedAt : null;
    long updatedAt = resolvedAt != null ? resolvedAt : value.optLong("updatedAt");

    return new Contact(address, name, firstName, lastName, nickname, company, phone, notes,
        accountId, updatedAt,
        local || value.optBoolean("saved") || value.optBoolean("local"),
        value.optBoolean("platform") || kind.equals("hosted") || kind.equals("ixvevio")
            || value.optBoolean("meshEnrolled"),
        kind, agreementPublic.length() >= 20,
        Objects.requireNonNull(value.optString("transport")));
  }

  /**
   * Maps a saved draft and produces both an HTML body and a plain-text body, each derived from the
   * other when it is missing.
   */
  public static final DraftEntry parseDraft(JSONObject value) {
    String html = value.optString("html");
    String body = value.optString("body");
    String htmlBody;
    if (!StringsKt.isBlank(html)) {
      htmlBody = HtmlSanitizer.stripUnsafeChars(html);
    } else if (HtmlSanitizer.containsBlockTag(body)) {
      htmlBody = HtmlSanitizer.stripUnsafeChars(body);
    } else {
      htmlBody = HtmlSanitizer.stripUnsafeChars(TextUtils.htmlEncode(body).replace("\n", "<br>"));
    }
    // A blank body takes its text from the HTML, so a draft saved with only HTML still has a text
    // version.
    String textBody = StringsKt.isBlank(body) ? HtmlSanitizer.extractText(htmlBody) : body;

    return new DraftEntry(
        Objects.requireNonNull(value.optString("id")),
        readStringList("to", value),
        readStringList("cc", value),
        readStringList("bcc", value),
        Objects.requireNonNull(value.optString("subject")),
        Objects.requireNonNull(textBody),
        htmlBody,
        value.optLong("updatedAt"));
  }

  /**
   * Maps a sent or queued message into a MailThread, including its attachment records, recipients
   * and a delivery state taken from the status string.
   */
  public static final MailThread parseOutgoingMessage(JSONObject value) {
    JSONArray attachments = value.optJSONArray("attachments");
    ArrayList attachmentItems = new ArrayList();
    if (attachments != null) {
      int i = 0;
      for (int count = attachments.length(); i < count; i++) {
        JSONObject attachment = attachments.optJSONObject(i);
        if (attachment != null) {
          String id = Objects.requireNonNull(attachment.optString("id"));
          String name = Objects.requireNonNull(attachment.optString("name", "Attachment"));
          String type = Objects.requireNonNull(attachment.optString("type"));
          long size = attachment.optLong("size");
          String state = Objects.requireNonNull(attachment.optString("state"));
          String url = Objects.requireNonNull(attachment.optString("url"));
          attachmentItems.add(new MailAttachment(id, name, type, size, state, url));
        }
      }
    }

    JSONArray toRecipients = value.optJSONArray("to");
    String id = Objects.requireNonNull(value.optString("id"));
    String threadId = Objects.requireNonNull(value.optString("threadId"));
    String senderName = Objects.requireNonNull(value.optString("senderName"));
    String senderAddress = Objects.requireNonNull(value.optString("senderAddress"));

    ArrayList recipients = new ArrayList();
    // Recipients are copied in order, without trimming or filtering.
    if (toRecipients != null) {
      int i = 0;
      for (int count = toRecipients.length(); i < count; i++) {
        String recipient = Objects.requireNonNull(toRecipients.optString(i));
        recipients.add(recipient);
      }
    }

    String subject = Objects.requireNonNull(value.optString("subject"));
    String text = Objects.requireNonNull(value.optString("text"));
    String html = Objects.requireNonNull(value.optString("html"));

    String direction = value.optString("direction");
    boolean outgoing = Intrinsics.areEqual(direction, "outgoing");

    String statusString = Objects.requireNonNull(value.optString("status"));
    DeliveryState status = null;
    // Matching ignores case with the root locale; "scheduled" and any unrecognised or empty status
    // both map to Waiting, so "Delivered" and "received" both give Delivered.
    switch (statusString.toLowerCase(Locale.ROOT)) {
      case "scheduled":
        status = DeliveryState.Waiting;
        break;
      case "sending":
        status = DeliveryState.Sending;
        break;
      case "sent":
        status = DeliveryState.Sent;
        break;
      case "delivered":
      case "received":
        status = DeliveryState.Delivered;
        break;
      case "read":
        status = DeliveryState.Read;
        break;
      case "failed":
      case "error":
        status = DeliveryState.Failed;
        break;
      case "pending":
      case "queued":
      case "waiting":
      default:
        status = DeliveryState.Waiting;
    }

    long createdAt = value.optLong("createdAt");
    long scheduledAt = value.optLong("sendAt");
    String attachmentNotice = Objects.requireNonNull(value.optString("attachmentNotice"));

    boolean hasAttachmentNotice = false;
    // The notice flag is set for external messages even when the notice text is blank.
    if (value.optBoolean("external")) {
      hasAttachmentNotice = true;
    } else {
      hasAttachmentNotice =
          !StringsKt.isBlank(Objects.requireNonNull(value.optString("attachmentNotice")));
    }

    String internetMessageId = Objects.requireNonNull(value.optString("internetMessageId"));
    long secureFileRequestedAt = value.optLong("secureFileRequestedAt");

    return new MailThread(
        id, threadId, senderName, senderAddress, recipients,
        subject, text, html, outgoing, status,
        createdAt, attachmentItems, scheduledAt, attachmentNotice,
        hasAttachmentNotice, internetMessageId, secureFileRequestedAt);
  }

  /**
   * Maps a mail rule, or returns null when the id does not have the expected shape or the match
   * value is blank.
   */
  public static final MailRule parseMailRule(JSONObject value) {
    String id = value.optString("id");

    String matchValue = value.optString("value");
    matchValue = StringsKt.trim(matchValue).toString();
    // The match value is trimmed and lower-cased before the blank check, so a value of only spaces
    // rejects the rule.
    matchValue = matchValue.toLowerCase(Locale.ROOT);

    // The id must be "rule_" followed by 8 to 64 letters, digits, '_' or '-'; "rule_abc" has only
    // 3 and is rejected.
    Pattern pattern = Pattern.compile("rule_[A-Za-z0-9_-]{8,64}");
    if (!pattern.matcher(id).matches() || matchValue.length() == 0) return null;

    String field = value.optString("field", "from");
    if (StringsKt.isBlank(field)) field = "from";

    String action = value.optString("action", "folder");
    if (StringsKt.isBlank(action)) action = "folder";

    String name = value.optString("name", "Mail rule");
    if (StringsKt.isBlank(name)) name = "Mail rule";

    String destination = "";
    // Only folder rules get a destination, defaulting to "inbox"; other actions keep "".
    if (action.equals("folder")) {
      destination = value.optString("destination", "inbox");
    }

    boolean enabled = value.optBoolean("enabled", true);
    long createdAt = value.optLong("createdAt");
    long updatedAt = value.optLong("updatedAt");

    return new MailRule(id, name, field, matchValue, action, destination, enabled, createdAt, updatedAt);
  }

  /**
   * Builds an activity row for one sync-queue record. The linked message is looked up through
   * resolveMessage, which is called only when messageId is non-blank; its subject, text and
   * threadId fill the row.
   */
  public static final ActivityItem parseSyncActivity(
      JSONObject value, Function1 resolveMessage) {
    String messageId = value.optString("messageId");
    JSONObject message = null;
    if (!StringsKt.isBlank(messageId)) {
      message = (JSONObject) resolveMessage.invoke(messageId);
    }

    String transport = value.optString("transport");
    String syncKind = value.optString("syncKind");
    String subject = message != null ? message.optString("subject") : null;
    if (subject == null) subject = "";

    if (StringsKt.isBlank(subject)) {
      // The keyword checks run in order and are case-sensitive, so a syncKind containing both
      // "thread" and "folder" gets "Folder / flags update"; non-sync transports give "Internet
      // delivery" for external and "Outgoing mail" for anything else.
      if (Intrinsics.areEqual(transport, "sync")
          && StringsKt.contains(syncKind, "thread", false)) subject = "Folder / flags update";
      else if (Intrinsics.areEqual(transport, "sync")
          && StringsKt.contains(syncKind, "folder", false)) subject = "Folder list update";
      else if (Intrinsics.areEqual(transport, "sync")
          && StringsKt.contains(syncKind, "calendar", false)) subject = "Calendar update";
      else if (Intrinsics.areEqual(transport, "sync")
          && StringsKt.contains(syncKind, "draft", false)) subject = "Draft sync";
      else if (Intrinsics.areEqual(transport, "sync")) subject = "Device sync";
      else if (Intrinsics.areEqual(transport, "external")) subject = "Internet delivery";
      else subject = "Outgoing mail";
    }

    String previewText = message != null ? message.optString("text") : null;
    if (previewText == null) previewText = "";

    previewText =
        StringsKt.take(Pattern.compile("\\s+").matcher(previewText).replaceAll(" "), 120);
    // An empty preview is filled by the sync notice, then by lastError, then by the transport
    // name, then by "Queued".
    if (StringsKt.isBlank(previewText)) {
      if (Intrinsics.areEqual(transport, "sync")) {
        previewText = "Syncing to your other devices";
      } else if (!StringsKt.isBlank(value.optString("lastError"))) {
        previewText = value.optString("lastError");
      } else {
        String transportLabel = transport;
        if (StringsKt.isBlank(transportLabel)) transportLabel = "Queued";
        previewText = transportLabel;
      }
    }

    String threadId = message != null ? message.optString("threadId") : null;
    if (threadId == null) threadId = "";

    return new ActivityItem(
        value.optString("id"),
        messageId,
        threadId,
        StringsKt.isBlank(subject) ? "(No subject)" : subject,
        previewText,
        transport,
        value.optInt("attempts"),
        value.optString("lastError"),
        value.optLong("nextAttemptAt"),
        value.optLong("createdAt"),
        Intrinsics.areEqual(transport, "native") || Intrinsics.areEqual(transport, "external"));
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At a call such as "throw sneakyThrow(e)", T is inferred as an unchecked type, so the checked
    // exception leaves without a throws clause; the return type only lets the call site use throw
    // so the compiler sees the branch end.
    throw (T) thrown;
  }

  static {
    // Nine entries in a fixed order, each built with false as its third argument.
    defaultFolders =
        CollectionsKt.listOf(
            new CustomLabel[] {
              new CustomLabel("inbox", "Inbox", false),
              new CustomLabel("unread", "Unread", false),
              new CustomLabel("sent", "Sent", false),
              new CustomLabel("drafts", "Drafts", false),
              new CustomLabel("scheduled", "Scheduled", false),
              new CustomLabel("starred", "Starred", false),
              new CustomLabel("snoozed", "Snoozed", false),
              new CustomLabel("archive", "Archive", false),
              new CustomLabel("trash", "Trash", false)
            });
  }
}
