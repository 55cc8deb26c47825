/*
 * An empty LoaderParams implementation with no members of its own.
 */
package app.loading.impl;

import app.loading.LoaderParams;

public class DefaultLoadOptions implements LoaderParams {
}
