package app.loading;

import app.core2.util.Asset;
import app.screen.loader.ListenerHolder;
import core.util.ObjectArray;

/**
 * Base for all loaders; subclasses turn a file name plus options into an Asset.
 */
public abstract class ResourceLoader {

    private LoaderParams params;

    public ResourceLoader(LoaderParams params){
        this.params = params;
    }

    public abstract Asset load(String fileName, ListenerHolder loadOptions);

    /**
     * The items to load before this one, or null when there are none.
     */
    public ObjectArray getDependencies(String fileName, ListenerHolder loadOptions) {
        return null;
    }
}
