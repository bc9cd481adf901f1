package unnamed;

// Continuation that resumes MailSyncController.uploadFile.
public final class ResumingContinuation extends i70 {
    public final MailSyncController this$0;
    public Object result;
    public int label;

    public ResumingContinuation(MailSyncController owner, i70 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so uploadFile continues
        // from label and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, this);
    }
}
