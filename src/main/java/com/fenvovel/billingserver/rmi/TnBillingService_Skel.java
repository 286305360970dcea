/*
 * Receives remote billing-service calls on the server side and turns each one into a direct call
 * on a local TnBillingService object. The runtime hands dispatch a call, an operation number and a
 * hash. dispatch first settles which of the thirteen operations is meant: it maps the hash to an
 * index when the number is negative, and otherwise checks the hash against the fixed interface
 * hash. It then reads that operation's arguments from the call's input stream, releases the
 * stream, invokes the matching server method and writes the result to the call's result stream.
 * The static operations table lists the thirteen signatures in the same order as the switch cases,
 * so entry i names the method that case i serves.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.Product;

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

/**
 * Has no instance fields. Apart from its parameters, everything it reads is the static, final
 * operation table and interface hash, so the one class-wide state it relies on never changes after
 * class loading.
 */
public final class TnBillingService_Skel
    implements Skeleton
{

    /**
     * Does nothing, because dispatch works only from its parameters and the static constants.
     */
    public TnBillingService_Skel()
    {
    }

    /**
     * Returns a copy so a caller that overwrites or reorders entries in the returned array cannot
     * change the shared static table. Array clone copies only references, so the Operation objects
     * themselves are the same ones.
     */
    public Operation[] getOperations()
    {
        return (Operation[]) operations.clone();
    }

    /**
     * Every case follows the same four steps. It gets the input stream and reads the arguments,
     * using readLong, readInt or readBoolean for primitive parameters and readObject plus a cast
     * for object parameters. It releases the input stream in a finally block, calls the server
     * method, and writes the return value to a result stream opened with true. Exceptions thrown
     * by the server method itself are not caught here and leave dispatch unchanged, as its throws
     * Exception clause allows.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // A negative operation number means the caller identifies the method by its hash
        if(opnum < 0)
        {
            // Each constant below selects one index from 0 to 12, in the same order as the
            // operations table. A hash matching none of them is rejected before anything is read
            // from the input stream. When opnum is zero or more, this mapping is skipped: the hash
            // must equal interfaceHash, and opnum is then used directly as the case number.
            if(hash == -1366478873717323059L)
                opnum = 0;
            else
            if(hash == 8041133553424724960L)
                opnum = 1;
            else
            if(hash == -5215344426830071663L)
                opnum = 2;
            else
            if(hash == 7790162860593733037L)
                opnum = 3;
            else
            if(hash == 186947297055621460L)
                opnum = 4;
            else
            if(hash == -3649335896922422015L)
                opnum = 5;
            else
            if(hash == -3485079856704809804L)
                opnum = 6;
            else
            if(hash == 3410001815930482541L)
                opnum = 7;
            else
            if(hash == 334612420413145981L)
                opnum = 8;
            else
            if(hash == 1286693485541289487L)
                opnum = 9;
            else
            if(hash == -3951117041118682375L)
                opnum = 10;
            else
            if(hash == 5116372683296940789L)
                opnum = 11;
            else
            if(hash == -612670185218862001L)
                opnum = 12;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The cast comes after the operation is resolved, so a bad hash fails with
        // UnmarshalException before obj is used. If obj is not a TnBillingService, the cast throws
        // ClassCastException.
        TnBillingService server = (TnBillingService)obj;
        // opnum is now either the caller's own non-negative number or the index chosen from the
        // hash. A non-negative number above 12 falls through to the default branch.
        switch(opnum)
        {
        // Reads a long and then a String, the parameter order of appendActCodeToTnLogin. Values
        // sit back to back in the stream with no names, so the reads must follow the parameter
        // list exactly or later values are misparsed.
        case 0:
        {
            long longParam1;
            String stringParam2;
            try
            {
                ObjectInput in = call.getInputStream();
                longParam1 = in.readLong();
                // readObject can also return null, which the String cast lets through, so the
                // server method may receive a null string here and in every case below.
                stringParam2 = (String)in.readObject();
            }
            catch(IOException e)
            {
                // Both decoding failures are wrapped as UnmarshalException, so the caller sees an
                // argument error and the server method is never invoked for this call.
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // Runs on success and on failure alike, so the input stream is released before the
                // server method runs or before the unmarshalling exception leaves dispatch. Every
                // case keeps this same order.
                call.releaseInputStream();
            }
            // Called only after the input stream is released, so argument reading and the server
            // method never overlap.
            TnLoginResponse result = server.appendActCodeToTnLogin(longParam1, stringParam2);
            try
            {
                // Passing true marks the reply as a normal return. writeObject sends a null
                // TnLoginResponse as null, just as it sends a full object.
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                // This failure happens after the server method has already run, so its effects
                // stand even though the caller receives MarshalException.
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // First of three authorizeTnLogin overloads. Cases 1, 2 and 3 read the same five leading
        // values (two strings, a boolean and two ints) and differ only by zero, one or two
        // trailing strings. The operation number, not the stream content, decides which overload
        // runs.
        case 1:
        {
            String stringParam1;
            String stringParam2;
            boolean booleanParam3;
            int intParam4;
            int intParam5;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                booleanParam3 = in.readBoolean();
                intParam4 = in.readInt();
                intParam5 = in.readInt();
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
            // Java overload resolution picks the five-parameter version from the static types of
            // these five locals.
            TnLoginResponse result = server.authorizeTnLogin(stringParam1, stringParam2, booleanParam3, intParam4, intParam5);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 2:
        {
            String stringParam1;
            String stringParam2;
            boolean booleanParam3;
            int intParam4;
            int intParam5;
            String stringParam6;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                booleanParam3 = in.readBoolean();
                intParam4 = in.readInt();
                intParam5 = in.readInt();
                // This sixth value, a trailing string, is the only difference from case 1.
                stringParam6 = (String)in.readObject();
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
            TnLoginResponse result = server.authorizeTnLogin(stringParam1, stringParam2, booleanParam3, intParam4, intParam5, stringParam6);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 3:
        {
            String stringParam1;
            String stringParam2;
            boolean booleanParam3;
            int intParam4;
            int intParam5;
            String stringParam6;
            String stringParam7;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                booleanParam3 = in.readBoolean();
                intParam4 = in.readInt();
                intParam5 = in.readInt();
                stringParam6 = (String)in.readObject();
                // Case 3 adds a seventh value, a second trailing string, on top of the layout of
                // case 2.
                stringParam7 = (String)in.readObject();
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
            TnLoginResponse result = server.authorizeTnLogin(stringParam1, stringParam2, booleanParam3, intParam4, intParam5, stringParam6, stringParam7);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // cancelTnLogin starts with a string followed by two ints read with readInt, four bytes
        // each, and then two more strings. This order differs from the authorize cases, which put
        // a boolean before their ints.
        case 4:
        {
            String stringParam1;
            int intParam2;
            int intParam3;
            String stringParam4;
            String stringParam5;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                intParam2 = in.readInt();
                intParam3 = in.readInt();
                stringParam4 = (String)in.readObject();
                stringParam5 = (String)in.readObject();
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
            TnLoginResponse result = server.cancelTnLogin(stringParam1, intParam2, intParam3, stringParam4, stringParam5);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The only createTnLogin overload whose last argument is an application object rather than
        // a primitive or string. TnUserInfo must be loadable on this side; otherwise readObject
        // throws ClassNotFoundException, which becomes UnmarshalException.
        case 5:
        {
            String stringParam1;
            String stringParam2;
            String stringParam3;
            TnUserInfo userInfo;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                stringParam3 = (String)in.readObject();
                // The cast checks the deserialized object's type. An object of another class
                // raises ClassCastException, which these catch blocks do not wrap.
                userInfo = (TnUserInfo)in.readObject();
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
            TnLoginResponse result = server.createTnLogin(stringParam1, stringParam2, stringParam3, userInfo);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Second createTnLogin overload: two strings, a boolean, three ints and two strings. Case
        // 7 reads the same layout plus one more trailing string.
        case 6:
        {
            String stringParam1;
            String stringParam2;
            boolean booleanParam3;
            int intParam4;
            int intParam5;
            int intParam6;
            String stringParam7;
            String stringParam8;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                booleanParam3 = in.readBoolean();
                intParam4 = in.readInt();
                intParam5 = in.readInt();
                intParam6 = in.readInt();
                stringParam7 = (String)in.readObject();
                stringParam8 = (String)in.readObject();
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
            // Eight locals of these types select the eight-parameter createTnLogin, the signature
            // listed at index 6 of the operations table.
            TnLoginResponse result = server.createTnLogin(stringParam1, stringParam2, booleanParam3, intParam4, intParam5, intParam6, stringParam7, stringParam8);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Identical to case 6 up to the eighth value. The ninth string is what makes Java call the
        // nine-parameter overload instead.
        case 7:
        {
            String stringParam1;
            String stringParam2;
            boolean booleanParam3;
            int intParam4;
            int intParam5;
            int intParam6;
            String stringParam7;
            String stringParam8;
            String stringParam9;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                booleanParam3 = in.readBoolean();
                intParam4 = in.readInt();
                intParam5 = in.readInt();
                intParam6 = in.readInt();
                stringParam7 = (String)in.readObject();
                stringParam8 = (String)in.readObject();
                stringParam9 = (String)in.readObject();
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
            TnLoginResponse result = server.createTnLogin(stringParam1, stringParam2, booleanParam3, intParam4, intParam5, intParam6, stringParam7, stringParam8, stringParam9);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Reads eleven values, with two longs at positions three and four and a boolean at
        // position nine among strings. Swapping any read with its neighbour would shift every
        // later value, because readLong consumes eight bytes and readBoolean one.
        case 8:
        {
            String stringParam1;
            String stringParam2;
            long longParam3;
            long longParam4;
            String stringParam5;
            String stringParam6;
            String stringParam7;
            String stringParam8;
            boolean booleanParam9;
            String stringParam10;
            String stringParam11;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                stringParam2 = (String)in.readObject();
                longParam3 = in.readLong();
                longParam4 = in.readLong();
                stringParam5 = (String)in.readObject();
                stringParam6 = (String)in.readObject();
                stringParam7 = (String)in.readObject();
                stringParam8 = (String)in.readObject();
                booleanParam9 = in.readBoolean();
                stringParam10 = (String)in.readObject();
                stringParam11 = (String)in.readObject();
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
            // The return value is handled like the other TnLoginResponse cases: written as an
            // object after a normal-return header.
            TnLoginResponse result = server.createTnLoginWithActCode(stringParam1, stringParam2, longParam3, longParam4, stringParam5, stringParam6, stringParam7, stringParam8, booleanParam9, stringParam10, stringParam11);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // getLoginNameByPhoneId takes a string and an int, the same input layout that case 11 uses
        // for regetPassword. Only the operation number tells the two apart.
        case 9:
        {
            String stringParam1;
            int intParam2;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                intParam2 = in.readInt();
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
            // The result is a String written with writeObject, so a null login name reaches the
            // caller as null.
            String result = server.getLoginNameByPhoneId(stringParam1, intParam2);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Takes a string, an int and then three strings, matching the signature at index 10 of the
        // operations table.
        case 10:
        {
            String stringParam1;
            int intParam2;
            String stringParam3;
            String stringParam4;
            String stringParam5;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                intParam2 = in.readInt();
                stringParam3 = (String)in.readObject();
                stringParam4 = (String)in.readObject();
                stringParam5 = (String)in.readObject();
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
            // The server returns a Product array, and the whole array is sent as one object.
            Product products[] = server.getUpgradeProducts(stringParam1, intParam2, stringParam3, stringParam4, stringParam5);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                // writeObject serializes the array and each element in it. A Product that cannot
                // be serialized makes writeObject throw an IOException, which turns into
                // MarshalException. A null array is sent as null.
                out.writeObject(products);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 11:
        {
            String stringParam1;
            int intParam2;
            try
            {
                ObjectInput in = call.getInputStream();
                stringParam1 = (String)in.readObject();
                intParam2 = in.readInt();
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
            // regetPassword returns a primitive long, so no object is produced for the reply.
            long result = server.regetPassword(stringParam1, intParam2);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                // Written with writeLong, eight bytes and not boxed, to match the long return type
                // listed at index 11 of the operations table.
                out.writeLong(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        case 12:
        {
            TnAccountActivity accountActivity;
            try
            {
                ObjectInput in = call.getInputStream();
                // A single application-type argument. As in case 5, its class must be resolvable
                // here, or ClassNotFoundException is wrapped as UnmarshalException.
                accountActivity = (TnAccountActivity)in.readObject();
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
            // saveAccountActivity returns a primitive boolean.
            boolean result = server.saveAccountActivity(accountActivity);
            try
            {
                ObjectOutput out = call.getResultStream(true);
                // Written with writeBoolean, one byte, matching the boolean return type at index
                // 12.
                out.writeBoolean(result);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Reached only by a non-negative opnum outside 0 to 12, because the hash path assigns
        // values only in that range.
        default:
            // Unlike the hash path, this rejection happens after the interface hash has already
            // matched, so the interface was accepted but the number was not.
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Entry i describes the method that switch case i calls, so adding or reordering operations
     * means changing this table, the hash mapping and the switch together. Entry 10 places the
     * array brackets after the parameter list, the form used here for an array return type.
     */
    private static final Operation operations[] = {
        new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse appendActCodeToTnLogin(long, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse authorizeTnLogin(java.lang.String, java.lang.String, boolean, int, int)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse authorizeTnLogin(java.lang.String, java.lang.String, boolean, int, int, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse authorizeTnLogin(java.lang.String, java.lang.String, boolean, int, int, java.lang.String, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse cancelTnLogin(java.lang.String, int, int, java.lang.String, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse createTnLogin(java.lang.String, java.lang.String, java.lang.String, com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse createTnLogin(java.lang.String, java.lang.String, boolean, int, int, int, java.lang.String, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse createTnLogin(java.lang.String, java.lang.String, boolean, int, int, int, java.lang.String, java.lang.String, java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse createTnLoginWithActCode(java.lang.String, java.lang.String, long, long, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, java.lang.String, java.lang.String)"), new Operation("java.lang.String getLoginNameByPhoneId(java.lang.String, int)"), new Operation("com.televigation.db.billing.Product getUpgradeProducts(java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)[]"), new Operation("long regetPassword(java.lang.String, int)"), new Operation("boolean saveAccountActivity(com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity)")
    };
    /**
     * Compared with the hash argument only when opnum is non-negative. Any other value makes
     * dispatch throw SkeletonMismatchException before any argument is read.
     */
    private static final long interfaceHash = 4200352066779818749L;

}
