package unnamed

/** The draft-send code names the recipients of a message this way. */
typealias DraftMessage = MailRecipients
