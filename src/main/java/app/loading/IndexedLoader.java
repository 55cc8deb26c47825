package app.loading;

import app.screen.loader.ListenerHolder;
import app.screen.loader.ResourceIndex;

/**
 * Adds loading by numeric id through a ResourceIndex, next to loading by file name.
 */
public abstract class IndexedLoader extends ResourceLoader {

    public IndexedLoader(LoaderParams params){
        super(params);
    }

    public abstract Object loadIndexed(ResourceIndex index, String fileName, int id, ListenerHolder loadOptions);
}
