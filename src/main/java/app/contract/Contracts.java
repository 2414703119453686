/*
 * Groups an empty callback marker and a base model typed on it.
 */
package app.contract;

import app.mvp.BasePresenter;

public interface Contracts
{
    interface Callback { }

    abstract class BaseModel extends BasePresenter<Callback> { }
}
