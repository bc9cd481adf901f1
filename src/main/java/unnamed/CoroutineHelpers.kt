/*
 * Holds four shared instances built at first use, and two helpers: createSession wraps its five
 * arguments in a CacheKey returned as a Modifier, while awaitTimestamp runs a DriveRestoreJob that
 * fills an AnimationOwner and returns that owner's packed value.
 */
package unnamed

object CoroutineHelpers {

  val sharedLimiter = RateLimiter(7)

  val sharedScope = CoroutineScopeHolder()

  val sharedDispatcher = Dispatcher(1)

  val sharedGate = UnitScale()

  fun createSession(
    config: ClientConfig,
    account: AccountInfo,
    isEnabled: Boolean,
    isShared: Boolean,
    options: SessionOptions
  ): Modifier = CacheKey(config, account, isEnabled, isShared, options)

  suspend fun awaitTimestamp(scope: SuspendScope, limit: Long): DriveRestoreResult {
    val owner = AnimationOwner()
    scope.runWithPriority(RunPriority.Default, DriveRestoreJob(scope, limit, owner, null, 4))
    // The job accumulates into the owner; the scope turns that into the result value
    val result = scope.packValue(owner.value)
    return DriveRestoreResult(result)
  }
}
