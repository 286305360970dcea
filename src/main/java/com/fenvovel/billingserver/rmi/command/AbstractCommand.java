package com.fenvovel.billingserver.rmi.command;

/**
 * One call of the tnbilling service; execute() returns its result object.
 */
public abstract class AbstractCommand {
    public abstract Object execute();
}
