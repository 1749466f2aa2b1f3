// Shrunk name for the lambda of CatApp's Koin inject<SpHelper>() (SpHelper baked in): gets SpHelper from the started Koin
package O3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;
import prefs.SpHelper;

public final class a_2 extends Lambda implements Function0 {
    private final Qualifier qualifier;
    private final Function0<? extends ParametersHolder> parameters;

    public a_2(Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        super(0);
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return KoinJavaComponent.get(SpHelper.class, qualifier, parameters);
    }
}
