<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<body>
<form action="loginProcess.do" method="post">
	아이디 <input name="id"> 비밀번호 <input type="password" name="password">
	<button>로그인</button>
</form>
<p>실패 횟수: ${failCount}</p>
</body>
</html>
