import com.fenvovel.tntplatform.client.billingserver.EchoServiceClient;

/**
 * Calls the echo service of a running billing server through the client library.
 * Run: java -cp "target/classes:target/lib/*" examples/ClientExample.java [text] [byte]
 */
public class ClientExample {
    public static void main(String[] args) throws Exception {
        String text = args.length > 0 ? args[0] : "hello billing server";
        byte b = args.length > 1 ? Byte.parseByte(args[1]) : 7;

        EchoServiceClient client = new EchoServiceClient();
        System.out.println("echo(\"" + text + "\") = " + client.echo(text));
        System.out.println("echo(" + b + ") = " + client.echo(b));
    }
}
