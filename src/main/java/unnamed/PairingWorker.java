/*
 * Runs one of several MailSyncManager tasks chosen by kind, with most steps wrapped so that their
 * exceptions are swallowed: outbox flushes, a delayed sync, snapshot job flushes, a flush followed
 * by resync and purge, or joinSync. Kind 3 is a bounded polling loop that keeps syncing while the
 * store's pairing or bootstrap flag is set, and the manager's started flag guards it. Kinds above
 * 13 drain file request claims and clear drainScheduled when they finish.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PairingWorker implements Runnable
{
	public final int kind;
	public final MailSyncManager owner;

	public PairingWorker(MailSyncManager owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				MailSyncManager threadTask = owner;
				try
				{
					threadTask.flushOutbox();
				}
				catch (Exception ex)
				{
				}
				return;
			}
			case 1:
			{
				MailSyncManager threadTask = owner;
				try
				{
					threadTask.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 2:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 3:
			{
				MailSyncManager mailSyncManager = owner;
				// compareAndSet claims the loop. If another run already holds started, this one
				// returns at once and skips the finally below, because the try has not been
				// entered.
				if (!mailSyncManager.started.compareAndSet(false, true))
					return;
				try
				{
					// Poll for up to four minutes while pairing or bootstrap is pending.
					long deadline = System.currentTimeMillis() + 240000L;
					int passes = 0;
					while (System.currentTimeMillis() < deadline && (mailSyncManager.store.getBoolean("sync.pairingGate", false) || mailSyncManager.store.getBoolean("sync.bootstrapNeeded", false)))
					{
						try
						{
							if (passes % 8 == 0)
							{
								try
								{
									mailSyncManager.joinSync();
								}
								catch (Exception e)
								{
								}
							}
							// On passes 5, 20, 35 and so on, a cursor ahead of the adjusted
							// pairing start moves back by up to 300000 but never below that start.
							// A cursor of 1,000,000 with a start of 800,000 becomes 800,000; with
							// a start of 500,000 it becomes 700,000. joinSync runs separately on
							// passes 0, 8, 16 and so on.
							if (passes % 15 == 5)
							{
								long cursor = mailSyncManager.store.getLong("cursor.node2", 0L);
								long adjusted = mailSyncManager.adjustPairingStart(0L);
								if (cursor > adjusted)
									mailSyncManager.store.putLong("cursor.node2", Math.max(adjusted, cursor - 300000L));
							}
							// The first pass resets the cursor to the adjusted start before the
							// first runSync.
							if (passes == 0)
								mailSyncManager.store.putLong("cursor.node2", mailSyncManager.adjustPairingStart(0L));
							mailSyncManager.runSync();
							mailSyncManager.flushOutbox();
							// An exception anywhere in a pass skips the rest of that pass but not
							// the loop, which goes on to the sleep and the next flag check.
							mailSyncManager.unlockPairingIfReady("pairing-loop");
						}
						catch (Exception ignored)
						{
						}
						try
						{
							passes++;
							// passes is incremented before sleeping, so the first 19 waits are 350
							// ms and later waits are 700 ms.
							Thread.sleep(passes < 20 ? 350L : 700L);
						}
						catch (InterruptedException ignored)
						{
							// Restores the interrupt status and leaves the loop; the final unlock
							// and the finally block still run.
							Thread.currentThread().interrupt();
							break;
						}
					}
					try
					{
						mailSyncManager.unlockPairingIfReady("pairing-loop-end");
					}
					catch (Exception ignored)
					{
					}
				}
				finally
				{
					// Release the loop guard and rerun while a recent pairing is still pending.
					mailSyncManager.started.set(false);
					boolean stillPairing = mailSyncManager.store.getBoolean("sync.pairingGate", false) || mailSyncManager.store.getBoolean("sync.bootstrapNeeded", false);
					long since = mailSyncManager.store.getLong("sync.pairingStartedAt", 0L);
					// Only a pairing with a recorded start above zero that began less than 720000
					// ms (twelve minutes) ago triggers runPendingQueue. started has already been
					// cleared, so a new loop can claim it.
					if (stillPairing && since > 0L && System.currentTimeMillis() - since < 720000L)
						mailSyncManager.runPendingQueue();
				}
				return;
			}
			case 4:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushSnapshotJobs();
				}
				catch (Exception e)
				{
				}
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 5:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushSnapshotJobs();
				}
				catch (Exception e)
				{
				}
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 6:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 7:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 8:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 9:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 10:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				return;
			}
			case 11:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					// A 40 ms pause before syncing; an interrupt during the pause is ignored and
					// the sync still runs.
					Thread.sleep(40L);
				}
				catch (InterruptedException ignored)
				{
				}
				try
				{
					mailSyncManager.runSync();
				}
				catch (Exception ignored)
				{
				}
				return;
			}
			case 12:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.flushOutbox();
				}
				catch (Exception e)
				{
				}
				try
				{
					mailSyncManager.resyncMailbox();
				}
				catch (Exception ignored)
				{
				}
				try
				{
					mailSyncManager.purgeThreads();
				}
				catch (Exception ignored)
				{
				}
				return;
			}
			case 13:
			{
				MailSyncManager mailSyncManager = owner;
				try
				{
					mailSyncManager.joinSync();
				}
				catch (Exception ignored)
				{
				}
				return;
			}
			default:
			{
				MailSyncManager mailSyncManager = owner;
				AtomicBoolean drainFlag = mailSyncManager.drainScheduled;
				try
				{
					long deadline = System.currentTimeMillis() + 900000L;
					while (true)
					{
						try
						{
							mailSyncManager.processFileRequestClaims();
						}
						catch (Exception ignored)
						{
						}
						boolean morePending = mailSyncManager.hasPendingFileClaims();
						// The loop ends only when no claim is pending and the 900000 ms deadline
						// has passed, so pending claims keep it running past fifteen minutes;
						// between passes it usually waits 5000 ms.
						if (!morePending && System.currentTimeMillis() >= deadline)
							break;
						try
						{
							long wait = (!morePending && System.currentTimeMillis() >= deadline) ? 20000L : 5000L;
							Thread.sleep(wait);
						}
						catch (InterruptedException ignored)
						{
							// An interrupt ends the drain at once without restoring the interrupt
							// status; the finally block still clears drainScheduled.
							return;
						}
					}
				}
				finally
				{
					drainFlag.set(false);
				}
			}
		}
	}
}
