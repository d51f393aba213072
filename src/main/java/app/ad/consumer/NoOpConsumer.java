/*
 * Accepts a Constraints.Builder and does nothing with it; any other argument type fails the cast
 * with a ClassCastException.
 */
package app.ad.consumer;

import app.media.model2.ValueConsumer;
import androidx.work.Constraints;

public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override // app.media.model2.ValueConsumer
    public final void accept(Object obj) {
        Constraints.Builder payload = (Constraints.Builder) obj;
    }
}
