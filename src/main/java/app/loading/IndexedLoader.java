package app.loading;

import app.screen.loader.ListenerHolder;
import app.screen.loader.LoadManager;

/**
 * Adds loading by numeric id through a LoadManager, next to loading by file name.
 */
public abstract class IndexedLoader extends ResourceLoader {

    public IndexedLoader(LoaderParams params){
        super(params);
    }

    public abstract Object loadIndexed(LoadManager index, String fileName, int id, ListenerHolder loadOptions);
}
