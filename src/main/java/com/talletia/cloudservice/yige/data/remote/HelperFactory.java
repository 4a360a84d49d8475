/*
 * Supplies FeedbackOssSignTask instances through Dagger's Factory interface. Every get call
 * constructs a new task and passes it through the members injector before returning it, so no two
 * callers receive the same task.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HelperFactory implements Factory<FeedbackOssSignTask> {
    private final MembersInjector<FeedbackOssSignTask> membersInjector;

    public HelperFactory(MembersInjector<FeedbackOssSignTask> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FeedbackOssSignTask> create(MembersInjector<FeedbackOssSignTask> membersInjector) {
        return new HelperFactory(membersInjector);
    }

    public FeedbackOssSignTask createInstance() {
        FeedbackOssSignTask feedbackOssSignTask = new FeedbackOssSignTask();
        this.membersInjector.injectMembers(feedbackOssSignTask);
        return feedbackOssSignTask;
    }

    @Override
    public FeedbackOssSignTask get() {
        return createInstance();
    }
}
