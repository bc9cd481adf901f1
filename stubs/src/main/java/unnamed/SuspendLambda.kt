// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda as the decompiled code spells it: create(value,
// completion) is also spelled create(completion, value) or l(completion, value), and invokeSuspend is spelled
// execute (subclasses may also override invokeSuspend itself). Instances are real kotlin continuation frames,
// so kotlinx creates, starts, intercepts and resumes them as it does a suspend lambda.
// Written in Kotlin: a Kotlin subclass (the .kt state machines) only sees invokeSuspend(Result) implemented
// when a Kotlin class implements it. It extends the stdlib's internal ContinuationImpl, as compiled suspend
// lambdas do, rather than SuspendLambda, whose Function supertype the Java subclasses' raw Function2 clashes with.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(private val arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    fun getArity(): Int = arity

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion, value) as Continuation<Unit>

    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = l(completion, value)

    open fun l(completion: Continuation<*>?, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun invokeSuspend(result: Result<Any?>): Any? = execute(result.value)

    open fun execute(result: Any?): Any? = throw IllegalStateException("invokeSuspend has not been overridden")
}
