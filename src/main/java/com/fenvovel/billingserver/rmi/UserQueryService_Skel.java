/*
 * Server-side dispatcher for UserQueryService under the older RMI call protocol. The runtime hands
 * dispatch an incoming call, and dispatch picks one of three operations, reads that operation's
 * arguments, invokes the matching UserQueryService method and writes its result back. The
 * operation comes either from a method hash or, when a non-negative operation number is sent, from
 * that number once the interface hash checks out. Operation numbers 0, 1 and 2 line up with the
 * entries of operations and with the switch cases, and the argument order read here must match the
 * order the caller writes.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class UserQueryService_Skel
    implements Skeleton
{

    /**
     * Returns a copy so callers cannot reorder or replace entries of the shared array that the
     * operation numbering depends on.
     */
    public Operation[] getOperations()
    {
        return (Operation[])operations.clone();
    }

    /**
     * Exceptions thrown by the UserQueryService methods are not caught here; they propagate out of
     * dispatch to the RMI runtime.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        int operation;
        // A negative operation number means the caller identifies the method by its hash
        if(opnum < 0)
            if(hash == 3879566037648019114L)
                operation = 0;
            else
            if(hash == 4077625634327978513L)
                operation = 1;
            else
            if(hash == 2775416925260906910L)
                operation = 2;
            else
                throw new UnmarshalException("invalid method hash");
        else
        if(hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        else
            operation = opnum;
        // obj must be a UserQueryService; any other remote object fails here with
        // ClassCastException before any argument is read.
        UserQueryService server = (UserQueryService)obj;
        // Each case reads its arguments, releases the input stream, calls the server method, then
        // asks getResultStream(true) for a normal-return stream and writes the result.
        switch(operation)
        {
        case 0:
            {
                String ptn;
                try
                {
                    ObjectInput in = call.getInputStream();
                    ptn = (String)in.readObject();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally
                {
                    // In finally, so the input stream is released before the server method runs,
                    // whether or not unmarshalling succeeded.
                    call.releaseInputStream();
                }
                int statuses[] = server.queryUserFromBell(ptn);
                try
                {
                    // true marks the reply as a normal return rather than an exception, and the
                    // int[] is written as one object.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(statuses);
                    // break sits inside the try, so a successful write leaves the switch and
                    // dispatch returns normally.
                    break;
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
            }

        case 1:
            {
                String param;
                int appId;
                boolean isParamPtn;
                try
                {
                    // Reads a String, then an int, then a boolean, which must match the order the
                    // caller writes param, appId and isParamPtn.
                    ObjectInput in = call.getInputStream();
                    param = (String)in.readObject();
                    appId = in.readInt();
                    isParamPtn = in.readBoolean();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally
                {
                    call.releaseInputStream();
                }
                UserQueryResponse response = server.queryUserFromSprint(param, appId, isParamPtn);
                try
                {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(response);
                    break;
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
            }

        case 2:
            {
                String ptn;
                try
                {
                    ObjectInput in = call.getInputStream();
                    ptn = (String)in.readObject();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch(ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                finally
                {
                    call.releaseInputStream();
                }
                int status = server.queryUserFromTMobile(ptn);
                try
                {
                    ObjectOutput out = call.getResultStream(true);
                    // The status goes out as a primitive int through writeInt, unlike case 0's
                    // array, which is written as an object.
                    out.writeInt(status);
                    break;
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling return", e);
                }
            }

        // Reached only by a non-negative opnum above 2 whose interface hash matched, since unknown
        // method hashes are rejected earlier.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }

    public UserQueryService_Skel()
    {
    }

    /**
     * Compared with the caller's hash whenever an operation number is sent; a mismatch raises
     * SkeletonMismatchException.
     */
    private static final long interfaceHash = 5728843373505052617L;
    /**
     * Index order is the operation numbering the switch uses: 0 queryUserFromBell, 1
     * queryUserFromSprint, 2 queryUserFromTMobile.
     */
    private static final Operation operations[] = {
        new Operation("int queryUserFromBell(java.lang.String)[]"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.UserQueryResponse queryUserFromSprint(java.lang.String, int, boolean)"), new Operation("int queryUserFromTMobile(java.lang.String)")
    };

}
