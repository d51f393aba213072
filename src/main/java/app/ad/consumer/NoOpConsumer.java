package app.ad.consumer;

import app.media.model2.ValueConsumer;
import lib.event.model.EventPayload;

public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        EventPayload payload = (EventPayload) obj;
    }
}
