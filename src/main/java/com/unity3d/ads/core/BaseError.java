/*
 * Plain error value holding a category enum, an optional description and free-form arguments. The
 * code is -1 and the domain null unless a subclass overrides them.
 */
package com.unity3d.ads.core;

public class BaseError implements AdError
{
    protected String _description;
    private Enum _errorCategory;
    protected Object[] _errorArguments;

    public BaseError(Enum errorCategory, String description, Object... errorArguments) {
        _errorCategory = errorCategory;
        _description = description;
        _errorArguments = errorArguments;
    }

    public String getDescription() {
        return _description;
    }

    public Enum getErrorCategory() {
        return _errorCategory;
    }

    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    /**
     * No code by default; GmaError keeps this and only changes the domain.
     */
    public int getCode() {
        return -1;
    }

    public String getDomain() {
        return null;
    }
}
