/*
 * Immutable value object that gathers a whole mail-client state in one place: account and folder
 * lists, message, chat and draft lists, counters, outbox and sync figures, settings objects and
 * alias data. The constructor rejects null for most reference arguments and stores every argument
 * as given. equals and hashCode cover all 41 fields, so snapshots can be compared or used as hash
 * keys. toString prints the fields in declaration order, then a fixed sandboxMode=false entry that
 * no field backs; the same constant enters hashCode as its last term.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MailSnapshot
{
	/**
	 * Nullable: the constructor does not check it, hashCode hashes null as 0, and equals uses the
	 * null-safe Intrinsics.areEqual.
	 */
	public final String displayName;
	public final String address;
	public final List accounts;
	public final String activeAccountId;
	public final List folders;
	public final List threads;
	public final boolean selectedStarred;
	public final List messages;
	public final List events;
	public final List drafts;
	public final List contacts;
	public final List chatThreads;
	public final List chatMessages;
	public final int chatUnread;
	public final int unread;
	public final int queueDepth;
	public final boolean online;
	public final String recoveryWords;
	public final String signature;
	public final boolean signatureEnabled;
	public final NotificationSettings notifications;
	/**
	 * Declared as a concrete ArrayList, so callers must supply that class; equals and hashCode
	 * call its methods directly rather than through Intrinsics.areEqual.
	 */
	public final ArrayList outboxItems;
	public final String lastOutboxError;
	public final Map folderCounts;
	public final List rules;
	public final List blockedSenders;
	public final AutoReplyConfig vacation;
	public final List linkedDevices;
	public final long lastSyncAt;
	public final boolean bootstrapNeeded;
	public final boolean pairingGate;
	public final String syncStatusHeadline;
	public final int syncLivePending;
	public final int syncBulkPending;
	public final boolean snapshotActive;
	public final int snapshotPercent;
	public final int packetsBehind;
	public final long lastAppliedAt;
	/**
	 * Nullable like displayName: hashCode adds 0 for null, and Intrinsics.areEqual in equals
	 * treats two nulls as equal.
	 */
	public final AutoReplySettings drive;
	public final List aliases;
	public final Map aliasProfiles;

	/**
	 * Takes the 41 values in field declaration order. A new field must be added to this signature,
	 * the assignments, equals, hashCode and toString together, or snapshots that differ only in
	 * that field will compare equal.
	 */
	public MailSnapshot(String displayName, String address, List accounts, String activeAccountId, List folders, List threads, boolean selectedStarred, List messages, List events, List drafts, List contacts, List chatThreads, List chatMessages, int chatUnread, int unread, int queueDepth, boolean online, String recoveryWords, String signature, boolean signatureEnabled, NotificationSettings notifications, ArrayList outboxItems, String lastOutboxError, Map folderCounts, List rules, List blockedSenders, AutoReplyConfig vacation, List linkedDevices, long lastSyncAt, boolean bootstrapNeeded, boolean pairingGate, String syncStatusHeadline, int syncLivePending, int syncBulkPending, boolean snapshotActive, int snapshotPercent, int packetsBehind, long lastAppliedAt, AutoReplySettings drive, List aliases, Map aliasProfiles)
	{
		// Calling getClass on a null reference throws NullPointerException, so each of these lines
		// rejects a null argument before any field is set; displayName, address, outboxItems,
		// folderCounts and drive are not checked here.
		accounts.getClass();
		activeAccountId.getClass();
		folders.getClass();
		threads.getClass();
		messages.getClass();
		events.getClass();
		drafts.getClass();
		contacts.getClass();
		chatThreads.getClass();
		chatMessages.getClass();
		recoveryWords.getClass();
		signature.getClass();
		notifications.getClass();
		lastOutboxError.getClass();
		rules.getClass();
		blockedSenders.getClass();
		vacation.getClass();
		linkedDevices.getClass();
		syncStatusHeadline.getClass();
		aliases.getClass();
		aliasProfiles.getClass();
		// Lists and maps are stored by reference without copying, so later changes to a passed-in
		// list show up in this snapshot, its hash code and its equality with others.
		this.displayName = displayName;
		this.address = address;
		this.accounts = accounts;
		this.activeAccountId = activeAccountId;
		this.folders = folders;
		this.threads = threads;
		this.selectedStarred = selectedStarred;
		this.messages = messages;
		this.events = events;
		this.drafts = drafts;
		this.contacts = contacts;
		this.chatThreads = chatThreads;
		this.chatMessages = chatMessages;
		this.chatUnread = chatUnread;
		this.unread = unread;
		this.queueDepth = queueDepth;
		this.online = online;
		this.recoveryWords = recoveryWords;
		this.signature = signature;
		this.signatureEnabled = signatureEnabled;
		this.notifications = notifications;
		this.outboxItems = outboxItems;
		this.lastOutboxError = lastOutboxError;
		this.folderCounts = folderCounts;
		this.rules = rules;
		this.blockedSenders = blockedSenders;
		this.vacation = vacation;
		this.linkedDevices = linkedDevices;
		this.lastSyncAt = lastSyncAt;
		this.bootstrapNeeded = bootstrapNeeded;
		this.pairingGate = pairingGate;
		this.syncStatusHeadline = syncStatusHeadline;
		this.syncLivePending = syncLivePending;
		this.syncBulkPending = syncBulkPending;
		this.snapshotActive = snapshotActive;
		this.snapshotPercent = snapshotPercent;
		this.packetsBehind = packetsBehind;
		this.lastAppliedAt = lastAppliedAt;
		this.drive = drive;
		this.aliases = aliases;
		this.aliasProfiles = aliasProfiles;
	}

	/**
	 * Another MailSnapshot is equal only if all 41 fields match, with primitives compared by ==
	 * and references by equals.
	 */
	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof MailSnapshot))
			return false;
		MailSnapshot o = (MailSnapshot) other;
		// The && chain stops at the first mismatch, so field order affects only speed, not the
		// result; two snapshots that differ only in unread are rejected at the unread test, and
		// the later lists are never compared.
		return Intrinsics.areEqual(displayName, o.displayName) && address.equals(o.address) && Intrinsics.areEqual(accounts, o.accounts) && Intrinsics.areEqual(activeAccountId, o.activeAccountId) && Intrinsics.areEqual(folders, o.folders) && Intrinsics.areEqual(threads, o.threads) && selectedStarred == o.selectedStarred && Intrinsics.areEqual(messages, o.messages) && Intrinsics.areEqual(events, o.events) && Intrinsics.areEqual(drafts, o.drafts) && Intrinsics.areEqual(contacts, o.contacts) && Intrinsics.areEqual(chatThreads, o.chatThreads) && Intrinsics.areEqual(chatMessages, o.chatMessages) && chatUnread == o.chatUnread && unread == o.unread && queueDepth == o.queueDepth && online == o.online && Intrinsics.areEqual(recoveryWords, o.recoveryWords) && Intrinsics.areEqual(signature, o.signature) && signatureEnabled == o.signatureEnabled && Intrinsics.areEqual(notifications, o.notifications) && outboxItems.equals(o.outboxItems) && Intrinsics.areEqual(lastOutboxError, o.lastOutboxError) && folderCounts.equals(o.folderCounts) && Intrinsics.areEqual(rules, o.rules) && Intrinsics.areEqual(blockedSenders, o.blockedSenders) && Intrinsics.areEqual(vacation, o.vacation) && Intrinsics.areEqual(linkedDevices, o.linkedDevices) && lastSyncAt == o.lastSyncAt && bootstrapNeeded == o.bootstrapNeeded && pairingGate == o.pairingGate && Intrinsics.areEqual(syncStatusHeadline, o.syncStatusHeadline) && syncLivePending == o.syncLivePending && syncBulkPending == o.syncBulkPending && snapshotActive == o.snapshotActive && snapshotPercent == o.snapshotPercent && packetsBehind == o.packetsBehind && lastAppliedAt == o.lastAppliedAt && Intrinsics.areEqual(drive, o.drive) && Intrinsics.areEqual(aliases, o.aliases) && Intrinsics.areEqual(aliasProfiles, o.aliasProfiles);
	}

	/**
	 * Folds the fields into one int in the same order that equals compares them, passing 31 as the
	 * multiplier to each helper and multiplying by 31 after each inline term.
	 */
	@Override
	public final int hashCode()
	{
		// Starts from displayName's hash, or 0 when it is null, already multiplied by 31 for the
		// next field.
		int h = (displayName == null ? 0 : displayName.hashCode()) * 31;
		h = EncoderConfig2.hashString(address, h, 31);
		h = EncoderConfig2.hashList(accounts, h, 31);
		h = EncoderConfig2.hashString(activeAccountId, h, 31);
		h = EncoderConfig2.hashList(folders, h, 31);
		h = EncoderConfig2.hashBoolean(EncoderConfig2.hashList(threads, h, 31), 31, selectedStarred);
		h = EncoderConfig2.hashList(messages, h, 31);
		h = EncoderConfig2.hashList(events, h, 31);
		h = EncoderConfig2.hashList(drafts, h, 31);
		h = EncoderConfig2.hashList(contacts, h, 31);
		h = EncoderConfig2.hashList(chatThreads, h, 31);
		h = EncoderConfig2.hashList(chatMessages, h, 31);
		h = IdBuilder.hashInt(chatUnread, h, 31);
		h = IdBuilder.hashInt(unread, h, 31);
		h = EncoderConfig2.hashBoolean(IdBuilder.hashInt(queueDepth, h, 31), 31, online);
		h = EncoderConfig2.hashString(recoveryWords, h, 31);
		h = EncoderConfig2.hashBoolean(EncoderConfig2.hashString(signature, h, 31), 31, signatureEnabled);
		// Fields hashed inline follow an add-then-multiply step: with h at 10 and a notifications
		// hash of 5, h becomes 15, then 465, before outboxItems is added.
		h = h + notifications.hashCode();
		h = h * 31;
		h = h + outboxItems.hashCode();
		h = h * 31;
		h = EncoderConfig2.hashString(lastOutboxError, h, 31);
		h = h + folderCounts.hashCode();
		h = h * 31;
		h = EncoderConfig2.hashList(rules, h, 31);
		h = EncoderConfig2.hashList(blockedSenders, h, 31);
		h = h + vacation.hashCode();
		h = h * 31;
		h = EncoderConfig2.hashList(linkedDevices, h, 31);
		h = EncoderConfig2.hashBoolean(EncoderConfig2.hashBoolean(EncoderConfig2.hashLong(lastSyncAt, h, 31), 31, bootstrapNeeded), 31, pairingGate);
		h = EncoderConfig2.hashString(syncStatusHeadline, h, 31);
		h = IdBuilder.hashInt(syncLivePending, h, 31);
		h = EncoderConfig2.hashBoolean(IdBuilder.hashInt(syncBulkPending, h, 31), 31, snapshotActive);
		h = IdBuilder.hashInt(snapshotPercent, h, 31);
		h = IdBuilder.hashInt(packetsBehind, h, 31);
		h = EncoderConfig2.hashLong(lastAppliedAt, h, 31);
		// Among the fields added inline, only drive is null-guarded and contributes 0 when absent;
		// the constructor has already checked notifications, vacation and aliasProfiles for null.
		h = h + (drive == null ? 0 : drive.hashCode());
		h = h * 31;
		h = EncoderConfig2.hashList(aliases, h, 31);
		h = h + aliasProfiles.hashCode();
		h = h * 31;
		// Adds Boolean.hashCode(false), the hash of the fixed sandboxMode=false value that
		// toString reports, with no further multiply.
		return Boolean.hashCode(false) + h;
	}

	/**
	 * Lists and maps print through their own toString, so a snapshot that holds large message
	 * lists gives a long string.
	 */
	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		// IdBuilder.buildString assembles the opening segment from these five pieces, covering
		// displayName, address and the accounts= label. The rest is appended one label and one
		// value at a time.
		sb.append(IdBuilder.buildString("MailSnapshot(displayName=", displayName, ", address=", address, ", accounts="));
		sb.append(accounts);
		sb.append(", activeAccountId=");
		sb.append(activeAccountId);
		sb.append(", folders=");
		sb.append(folders);
		sb.append(", threads=");
		sb.append(threads);
		sb.append(", selectedStarred=");
		sb.append(selectedStarred);
		sb.append(", messages=");
		sb.append(messages);
		sb.append(", events=");
		sb.append(events);
		sb.append(", drafts=");
		sb.append(drafts);
		sb.append(", contacts=");
		sb.append(contacts);
		sb.append(", chatThreads=");
		sb.append(chatThreads);
		sb.append(", chatMessages=");
		sb.append(chatMessages);
		sb.append(", chatUnread=");
		sb.append(chatUnread);
		sb.append(", unread=");
		sb.append(unread);
		sb.append(", queueDepth=");
		sb.append(queueDepth);
		sb.append(", online=");
		sb.append(online);
		sb.append(", recoveryWords=");
		sb.append(recoveryWords);
		sb.append(", signature=");
		sb.append(signature);
		sb.append(", signatureEnabled=");
		sb.append(signatureEnabled);
		sb.append(", notifications=");
		sb.append(notifications);
		sb.append(", outboxItems=");
		sb.append(outboxItems);
		sb.append(", lastOutboxError=");
		sb.append(lastOutboxError);
		sb.append(", folderCounts=");
		sb.append(folderCounts);
		sb.append(", rules=");
		sb.append(rules);
		sb.append(", blockedSenders=");
		sb.append(blockedSenders);
		sb.append(", vacation=");
		sb.append(vacation);
		sb.append(", linkedDevices=");
		sb.append(linkedDevices);
		sb.append(", lastSyncAt=");
		sb.append(lastSyncAt);
		sb.append(", bootstrapNeeded=");
		sb.append(bootstrapNeeded);
		sb.append(", pairingGate=");
		sb.append(pairingGate);
		sb.append(", syncStatusHeadline=");
		sb.append(syncStatusHeadline);
		sb.append(", syncLivePending=");
		sb.append(syncLivePending);
		sb.append(", syncBulkPending=");
		sb.append(syncBulkPending);
		sb.append(", snapshotActive=");
		sb.append(snapshotActive);
		sb.append(", snapshotPercent=");
		sb.append(snapshotPercent);
		sb.append(", packetsBehind=");
		sb.append(packetsBehind);
		sb.append(", lastAppliedAt=");
		sb.append(lastAppliedAt);
		sb.append(", drive=");
		sb.append(drive);
		sb.append(", aliases=");
		sb.append(aliases);
		sb.append(", aliasProfiles=");
		sb.append(aliasProfiles);
		// Ends the text with a sandboxMode entry that is always false, since no field holds it.
		sb.append(", sandboxMode=false)");
		return sb.toString();
	}
}
