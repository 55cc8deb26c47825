/*
 * Gives ResourceLoader null LoaderParams and requires subclasses to load by numeric id through a
 * LoadManager.
 */
package app.loading;

import app.screen.loader.ListenerHolder;
import app.screen.loader.LoadManager;

public abstract class BaseLoader extends ResourceLoader {

    protected BaseLoader(){
        super(null);
    }

    public abstract Object loadIndexed(LoadManager index, String fileName, int id, ListenerHolder loadOptions);
}
