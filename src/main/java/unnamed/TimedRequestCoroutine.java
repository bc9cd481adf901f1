/*
 * Collects the flow of a ChannelSource into an ItemCollector over an ItemList2, in one of two
 * modes given by caseIndex: index 0 builds the collector with 0 and any other index with 1. create
 * copies source, items and the index, turning every index other than 0 into 1, and invoke runs
 * that fresh copy from label 0. Each body suspends at most once, inside collect, and finishes with
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class TimedRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before collect is called, 1 while waiting to be resumed after collect suspended.
     */
    public int label;
    public final int caseIndex;
    public final ChannelSource source;
    public final ItemList2 items;

    public TimedRequestCoroutine(ChannelSource channelSource, ItemList2 itemList, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.source = channelSource;
        this.items = itemList;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Every index takes the default arm: a fresh instance is created so an earlier run's label
        // does not carry over.
        int i = this.caseIndex;
        switch (i) {
            default:
                return ((TimedRequestCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                {
                    ItemList2 items = this.items;
                    return new TimedRequestCoroutine(source, items, continuation, 0);
                }
            default:
                {
                    ItemList2 items = this.items;
                    return new TimedRequestCoroutine(source, items, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        // Unit is the default result; it is replaced by the suspended marker only when collect
        // suspends.
        Object result = Unit.INSTANCE;
        ItemList2 items = this.items;
        ChannelSource source = this.source;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (i) {
            case 0:
                {
                    int label = this.label;
                    if (label != 0) {
                        // Label 1 means collect was resumed; the only work left is to rethrow its
                        // failure, if any, and finish with Unit.
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Flow flow = source.getFlow();
                        ItemCollector collector = new ItemCollector(items, 0);
                        // label is set before collect so the resume lands in the label-1 branch
                        // instead of calling collect again.
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            result = coroutine_suspended;
                        }
                    }
                    return result;
                }
            default:
                {
                    int label = this.label;
                    if (label != 0) {
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Flow flow = source.getFlow();
                        ItemCollector collector = new ItemCollector(items, 1);
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutine_suspended) {
                            result = coroutine_suspended;
                        }
                    }
                    return result;
                }
        }
    }
}
