package app.ad.web;

import app.media.model2.ValueConsumer;
import ad.data.model.AdResult;

public final class NoopConsumer implements ValueConsumer {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void accept(Object obj) {
        AdResult result = (AdResult) obj;
        int flag = AdWebViewModel.DEFAULT_FLAG;
    }
}
